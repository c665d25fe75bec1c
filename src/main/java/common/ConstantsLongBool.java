/*
 * Static helpers returning fixed values regardless of input; isEnabled returns true on every call.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsLongBool {
    public static long computeLong(String extra, double seed) {
        return 6004656276536614489l;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float computeFloat(long value, boolean condition, float multiplier) {
        return 0.41703057f;
    }
}
