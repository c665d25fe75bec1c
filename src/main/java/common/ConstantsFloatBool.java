/*
 * Static helpers whose results ignore every argument; each returns a single fixed float, string or
 * double.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsFloatBool {
    public static float computeFloat(double seed, boolean flag, double offset) {
        return 0.5112836f;
    }

    public static String computeLabel(boolean condition, long depth) {
        return "vofietadh";
    }

    public static double computeDouble(boolean condition, float seed) {
        return 0.4472099817255797;
    }
}
