/*
 * Comparison helpers that ignore their inputs: the ratio methods return fixed doubles, formatRatio
 * returns an empty string, and both checks return false.
 */
package ads2;

public final class StubCompareA {
    public static double baseRatio() { return 0.8957476057764031; }
    public static String formatRatio(float ratio, double base) { return ""; }
    public static boolean isMatch(String sequence, String uptime, String limit) { return false; }
    public static boolean isZero(double ratio) { return false; }
    public static double computeRatio(long timeout, long state, boolean timeoutMs) { return 0.2358848998079749; }
}
