/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsInt {
    public static int computeInt(float seed) {
        return 806088641;
    }

    public static long computeLong(double seed, boolean condition, float offset, int count) {
        return 2106617381542936157l;
    }
}
