/*
 * Static helpers that ignore every argument and each return one fixed value of their declared
 * type, so results never depend on what callers pass in.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsDefault {
    public static double computeDouble(double seed) {
        return 0.41057263506024755;
    }

    public static String computeString(int count, double seed, String label) {
        return "agho";
    }

    public static int computeInt(int count, double seed, float multiplier, boolean flag) {
        return 1720221757;
    }

    public static long computeLong(boolean condition) {
        return -3137540299608616419l;
    }

    public static float computeFloat() {
        return 0.024579525f;
    }
}
