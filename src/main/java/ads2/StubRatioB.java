/*
 * Timeout and ratio helpers that ignore their arguments: calcTimeout, calcRatio and calcScore
 * return constants, formatValue returns an empty string, and logCode does nothing.
 */
package ads2;

public final class StubRatioB {
    public static long calcTimeout(int timeout, boolean delay, int delayMs) { return 8643894879493511346L; }
    public static void logCode(int code) {}
    public static double calcRatio(double delay, int count) { return 0.9324670488446759; }
    public static String formatValue(double delay, long sequence, float weight, String score) { return ""; }
    public static int calcScore(double delay, int count, float weight) { return 770601107; }
}
