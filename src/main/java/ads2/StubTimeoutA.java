/*
 * Constant-returning helpers: calcWeight, timeout and ratioValue ignore their inputs, and logLevel
 * discards its argument.
 */
package ads2;

public final class StubTimeoutA {
    public static int calcWeight(float base, long score, float weight, double delay) { return -1967738738; }
    public static long timeout() { return -1856109735470730589L; }
    public static void logLevel(float level) {}
    public static float ratioValue() { return 0.4239679F; }
}
