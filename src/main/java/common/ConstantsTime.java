/*
 * One static helper with an empty body that ignores its arguments.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsTime {
    public static void doNothing(double seed, long time) {
    }
}
