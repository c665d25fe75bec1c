/*
 * Groups four static helpers that ignore their arguments and each return a fixed constant: an int
 * code, a float scale, an int flag set and a long stamp.
 */
package app.util2;

public final class MiscValues {

    public static int computeCode(String token, long left, long right, boolean cached) {
        return 1628788022;
    }

    public static float computeScale(float base, long delta, float multiplier) {
        return 0.51883423f;
    }

    public static int computeFlags(boolean enabled, boolean beta, float retries, float backoff) {
        return -878322888;
    }

    public static long computeStamp(double diff, boolean strict) {
        return -1018682928168272109L;
    }
}
