/*
 * Static helpers that ignore their arguments: the computeLong and computeFloat overloads return
 * fixed values, and doNothing has an empty body.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsMisc {
    public static void doNothing(int count) {
    }

    public static long computeLong(String extra, double seed, String label, boolean flag) {
        return -493288371872940066l;
    }

    public static long computeLong(double seed1, double seed2) {
        return -4188499790469696260l;
    }

    public static float computeFloat() {
        return 0.086238265f;
    }

    public static float computeFloat(boolean condition, long depth) {
        return 0.88041204f;
    }
}
