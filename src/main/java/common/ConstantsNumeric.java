/*
 * Static helpers that return fixed numbers; none of the parameters taken by intValue, longValue or
 * doubleFromFloat affects the result.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsNumeric {
    public static double doubleValue() {
        return 0.9891556006125347;
    }

    public static int intValue(float offset, long depth, boolean enabled) {
        return 967250307;
    }

    public static long longValue(float seed) {
        return -8900019414488643224l;
    }

    public static long longConstant() {
        return 1982263538099245320l;
    }

    public static double doubleFromFloat(float multiplier, int count) {
        return 0.3736217265551618;
    }
}
