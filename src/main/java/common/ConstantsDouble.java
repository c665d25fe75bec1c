/*
 * Static helpers that ignore their arguments: each returns a fixed value of its declared type,
 * except doNothing, whose body is empty.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsDouble {
    public static long computeLong(long depth, boolean enabled) {
        return -4890387452514691480l;
    }

    public static void doNothing(long depth, int count) {
    }

    public static int computeInt(boolean condition, double seed) {
        return 1065875899;
    }

    public static double computeDouble(double seed) {
        return 0.9527423147945642;
    }

    public static String computeString(double seed) {
        return "xpguc";
    }
}
