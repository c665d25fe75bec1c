/*
 * Two-outcome callback: onSuccess with no data, or onError with an int code and message.
 */
package app.ads2;

public interface SimpleAdCallback {
    void onSuccess();

    void onError(int code, String message);
}
