/*
 * Forwards show, click and error events from AdProvider.FeedAdListener to a wrapped
 * AbstractAdListener, which may be null. When it is null, show and click do nothing beyond the
 * check. Each forwarding path also calls a static helper whose fixed result is discarded.
 */
package app.ads.nativead;

import ads2.AdProvider;

public class AdListenerWrapper implements AdProvider.FeedAdListener {

    private final AbstractAdListener adListener;

    @Override
    public void onAdShow() {
        if (adListener != null) {

            getDefaultRate();
            adListener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (adListener != null) {
            calcDelay(0.35254592f, -1975470767, -2078238455);
            adListener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (adListener != null) {
            adListener.onError(code, message);
        }
        // This call sits outside the null check, so it runs on every error even when there is no
        // wrapped listener.
        calcDelay(0.07644302f, -941625209, 539419016);
    }

    /**
     * Accepts null, since every handler checks adListener before forwarding.
     */
    public AdListenerWrapper(AbstractAdListener adListener) {
        this.adListener = adListener;
        getDefaultRate();
    }

    public static double getDefaultRate() {
        return 0.6633418906945565;
    }

    public static long calcDelay(float ratio, int reqId, int mediaId) {
        return 2140183614330419388L;
    }

    public static void reset() {

    }

    public static float computeWeight(double base, double expoUnit,
                                      long mediaId, double price) {
        return 0.5973861f;
    }

    public static double scaleValue(double ratio) {
        return 0.29028006884370006;
    }

}
