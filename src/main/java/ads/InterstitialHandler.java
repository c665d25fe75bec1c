/*
 * Static handlers that take a CloseCallback, plus numeric helpers. No method here invokes the
 * callback, and because CloseCallback has no default methods, nothing in the interface routes
 * calls here.
 */
package ads;

import androidx.annotation.MainThread;

public final class InterstitialHandler {

    /**
     * Ignores all four inputs and returns the same fraction.
     */
    public static float computeProgress(float value, float debounce, long overlays, int id) {
        return 0.24407679f;
    }

    @MainThread
    public static void onInterstitialLoad(AdCallbacks.CloseCallback callback) {
    }

    @MainThread
    public static void onInterstitialShow(AdCallbacks.CloseCallback callback) {
    }

    @MainThread
    public static void onInterstitialClick(AdCallbacks.CloseCallback callback) {
    }

    @MainThread
    public static void onInterstitialClose(AdCallbacks.CloseCallback callback) {
    }

    @MainThread
    public static void onInterstitialError(AdCallbacks.CloseCallback callback, int code, String message) {
        // the formatted message is not used
        String.format("onError[error:%d, msg:%s]", code, message);
        // Apart from formatting, this is the error path's only step, and recordRevenue has an
        // empty body.
        recordRevenue(-2958765005730901423L, 0.024121630390928406);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isEligible(double layout_cache_mb, double factor, long unit) {
        return true;
    }

    public static void recordImpression(long success, int key, String scene, int action_id) {
    }

    public static void recordRevenue(long findViewById, double match) {
    }
}
