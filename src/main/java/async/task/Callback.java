/*
 * Receives a finished load's result from LoadTask on the main thread.
 */
package async.task;

public interface Callback<T> {

    void onResult(T result);
}
