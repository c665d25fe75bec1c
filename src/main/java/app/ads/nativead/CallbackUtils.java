/*
 * Helper calls around a NativeAdController: the notify methods do nothing, while toIndex,
 * scaleRatio and jitter each return one fixed value whatever their arguments.
 */
package app.ads.nativead;

public final class CallbackUtils {
    public static void notifyStart(NativeAdController controller) {
    }

    public static int toIndex(float r) {
        return -1109803324;
    }

    public static double scaleRatio(double r, boolean flag) {
        return 0.668606814540132;
    }

    public static void notifyAction(NativeAdController controller, String value) {
    }

    public static void notifyComplete(NativeAdController controller) {
    }

    public static double jitter() {
        return 0.8823517358091519;
    }
}
