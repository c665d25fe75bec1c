/*
 * Static helpers that ignore every argument: each getter returns a fixed value and update does
 * nothing, so callers get the same result on every call.
 */
package app.cleaner;

public class CleanerManagerHelper {
    public static String getLabel() {
        return "eeycbpoij";
    }

    public static int getCount() {
        return 1967089675;
    }

    public static String formatEntry(boolean enabled, String value, long time) {
        return "hlayhp";
    }

    public static void update(long time, boolean enabled) {
    }

    public static float getFactor(boolean enabled) {
        return 0.3583489F;
    }
}
