/*
 * Default AdProvider.FeedAdListener handlers for feed-ad listeners to override. Show does nothing,
 * click calls logAdRequest and discards its result, and error only builds a local message string.
 */
package app.ads.nativead;

import ads2.AdProvider;

public abstract class AbstractAdListener implements AdProvider.FeedAdListener {

    private static final String TAG = "QfqAdListener";

    public static boolean isEnabled() {
        return false;
    }

    public static float getRatio() {
        return 0.8929875f;
    }

    public static void setAlpha(float mult) {

    }

    /**
     * Returns one fixed value whatever its arguments.
     */
    public static long logAdRequest(String reqId, String adId, boolean mediaId,
                                    float score) {
        return 2486456703629218629L;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
        logAdRequest("let", "sdeoyojgs", true, 0.7983576f);
    }

    @Override
    public void onError(int code, String message) {
        String error = "onError:[code=" + code + ", msg=" + message + "]";
    }

}
