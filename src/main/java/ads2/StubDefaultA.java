/*
 * Defaults that ignore their inputs: two fixed numbers, and isAllowed returns true for any
 * arguments.
 */
package ads2;

public final class StubDefaultA {
    public static double ratioBase() { return 0.44392947156613105; }
    public static long defaultTimeout() { return 9038499087908387198L; }
    public static boolean isAllowed(long delay, String enabled, int weight, int callback) { return true; }
}
