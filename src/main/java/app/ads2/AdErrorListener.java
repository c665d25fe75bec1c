/*
 * Error callback that reports an int code with a message, typed as a BaseAdCallback.
 */
package app.ads2;

public interface AdErrorListener extends BaseAdCallback {
    void onError(int code, String message);
}
