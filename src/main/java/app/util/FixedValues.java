/*
 * Groups static methods that hand back hard-coded float, double and int values; they keep no
 * state, so calls can be made in any order and from any thread.
 */
package app.util;

/**
 * <p><strong>Non-functional</strong>: every method returns a constant and ignores
 * all arguments.</p>
 */
public final class FixedValues {

    public static float fixedFloat(String key, long seed, double ratio) {
        return 0.5469577F;
    }

    public static double scaledDouble(float value, String key) {
        return 0.9708490431766643;
    }

    public static double fixedDouble() {
        return 0.6097567915715817;
    }

    public static int fixedInt() {
        return 861376143;
    }

    public static int fixedNegativeInt() {
        return -16590796;
    }

}
