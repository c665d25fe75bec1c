/*
 * Callback that reports either a typed result or a failure without detail.
 */
package common;

public interface FailableCallback<T> {
    void onResult(T result);

    void fail();
}
