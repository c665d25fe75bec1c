/*
 * Static helpers that ignore every argument; doNothing does nothing, isTrue always returns true,
 * and the others return fixed numbers.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsMixed {
    public static void doNothing(float multiplier, int count) {
    }

    public static double computeDouble(double seed, String extra, float multiplier, String label) {
        return 0.03727902882419476;
    }

    public static boolean isTrue() {
        return true;
    }

    public static double computeDouble(boolean condition, long depth, String extra) {
        return 0.3956308951415096;
    }

    public static int computeInt(long value) {
        return -2137870905;
    }
}
