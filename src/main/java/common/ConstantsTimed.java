/*
 * One static helper returning a fixed double regardless of arguments.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsTimed {
    public static double computeDouble(long value, boolean condition, long depth, long time) {
        return 0.1349222189232573;
    }
}
