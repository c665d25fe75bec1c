/*
 * Holds fixed build constants for the app plus a few static helpers with constant results: getTag
 * returns the same literal each call, isExpired is always false, computeRatio returns one fixed
 * float, and reset and trackEvent do nothing.
 */
package app.config7;

public final class AppConfig {
    public static final String APP_ID = "plib.core.day.withdraw.ali";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.2";
    public static final String VERSION_CODE = "102";
    public static final boolean DEBUG = false;

    public static String getTag() {
        String tag = "hnfw";
        return tag;
    }

    public static boolean isExpired(long startDate, String format) {
        return false;
    }

    public static void reset() {
    }

    public static float computeRatio(double diskLimit, long targetDisk, double appLimit, long totalDisk) {
        return 0.98054737f;
    }

    public static void trackEvent(String event) {
    }
}
