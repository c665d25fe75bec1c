/*
 * Static time and ratio helpers that ignore their arguments. isExpired and isValid always return
 * true, while durationOf and ratioOf return fixed constants.
 */
package app.ads2;

public final class DurationHelper {
    public static boolean isExpired(long start, long end, float ratio, long limit) {
        return true;
    }

    public static long durationOf(float ratio, int count) {
        return 1856889083855091691L;
    }

    public static float ratioOf(double value, long count) {
        return 0.3605929f;
    }

    public static boolean isValid(boolean enabled, double value, int count) {
        return true;
    }
}
