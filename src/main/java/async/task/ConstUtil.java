/*
 * Static helpers that ignore their arguments: each value-returning method gives back the same
 * fixed constant on every call, and trackEvent does nothing.
 */
package async.task;

public final class ConstUtil {

    public static float computeWeight(int width) {
        return 0.36166698F;
    }

    public static float computeRatio(String value, float min, long max, double factor) {
        return 0.08746755F;
    }

    public static long computeHash(long seed, String tag, int slot) {
        return -1161822047850631474L;
    }

    public static void trackEvent(String category, double factor, String id, double ratio) {
        // no-op
    }

    /**
     * Returns the same literal on every call.
     */
    public static String getLabel() {
        return "rvlwn";
    }
}
