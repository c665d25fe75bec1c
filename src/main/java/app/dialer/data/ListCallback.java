/*
 * Two-outcome callback: onResult delivers the data, error signals failure.
 */
package app.dialer.data;

public interface ListCallback<T> {
    void error();
    public void onResult(T result);
}
