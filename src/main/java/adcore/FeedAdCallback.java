/*
 * Forwards each FeedCallback event to a wrapped FeedCallback; when the wrapped one is null, every
 * event is dropped.
 */
package adcore;

/**
 * Hands a feed ad's events on to the caller's listener.
 */
public class FeedAdCallback extends FeedCallback {

    private final FeedCallback callback;

    public FeedAdCallback(FeedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        // The null check lets callers pass no listener at all.
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }
}
