/*
 * Default QfqAdLoader.QfqFeedCallback handlers for subclasses to extend. showFeed calls
 * computeScore and drops the result, onAdShow calls recordShow, which does nothing, and onAdError
 * only formats a local string. The static helpers return fixed values whatever their arguments.
 */
package app.ads.nativead;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AdListener2 implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    public void showFeed() {
        computeScore(1825009433, true, "mocrt", -425283238);
    }

    public static long computeExpiry(boolean contextFlag, double remainingWindow,
                                     String nodeTag) {
        return -3178897058140563599L;
    }

    public static double computeScore(int itemCount, boolean modeCreate,
                                      String location, int bytesPerItem) {
        return 0.7805224838080338;
    }

    public static void recordShow() {

    }

    /** The ad was clicked. */
    public void onAdClick() {
    }

    @Override
    public void onAdError(int code, String message) {
        String error = "onError:[code=" + code + ", msg=" + message + "]";
    }

    @Override
    public void onAdShow() {
        recordShow();
    }
}
