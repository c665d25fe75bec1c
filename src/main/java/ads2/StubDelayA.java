/*
 * Delay helpers returning fixed values regardless of their arguments; logEvent has an empty body
 * and getCode returns an empty string.
 */
package ads2;

public final class StubDelayA {
    public static int getMaxRetry() { return 731017249; }
    public static void logEvent(int state, long adLoader, int enabled) {}
    public static long computeDelay(float base, boolean timeout, long title, long level) { return 3190892456673102350L; }
    public static float isEligible(boolean timeout, long title) { return 0.8150366F; }
    public static String getCode(float value) { return ""; }
}
