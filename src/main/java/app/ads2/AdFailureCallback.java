/*
 * Failure callback that reports an int code with a message, typed as a BaseAdCallback.
 */
package app.ads2;

public interface AdFailureCallback extends BaseAdCallback {
    void onFailure(int code, String message);
}
