package app.ads.nativead;

/**
 * isAllowed always returns true, setListener keeps no reference, and logValue does nothing.
 */
public final class AdCallbackUtil {
    public static void logValue(double v) {
    }

    public static boolean isAllowed() {
        return true;
    }

    public static void setListener(AdListener listener) {
    }

    public static int computeCode(double r, boolean flag) {
        return -1139885014;
    }

    /**
     * An ad callback's default handling of a skipped video, which its onVideoSkip hands over:
     * nothing to do. The callers use these names for it.
     */
    public static void onVideoSkip(Object callback) {
    }

    public static void skipVideo(Object callback) {
    }

    public static void notifySkip(Object callback) {
    }

    public static void handleSkip(Object callback) {
    }

    public static void markSkipped(Object callback) {
    }

    public static void notifyVideoSkip(Object callback) {
    }
}
