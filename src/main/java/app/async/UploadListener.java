/*
 * Adds success and numbered error callbacks to ResultCallback.
 */
package app.async;

/**
 * The result of an UploadTask, on the main thread: onSuccess, or onError with 0 when offline and 1
 * when the request failed.
 */
public interface UploadListener extends ResultCallback {

    void onSuccess();

    void onError(int code);
}
