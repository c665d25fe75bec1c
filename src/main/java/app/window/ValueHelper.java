/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.window;

public final class ValueHelper {
    public static int computeCode(long value, int seed) {
        return -2106142682;
    }

    public static String describeFlag(double value, boolean set) {
        return "";
    }
}
