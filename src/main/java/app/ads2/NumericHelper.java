/*
 * Static numeric helpers; every method returns a fixed constant and ignores its arguments.
 */
package app.ads2;

public final class NumericHelper {
    public static float scaleValue(boolean enabled, String label, boolean strict, long timeout) {
        return 0.8512503f;
    }

    public static float fractionOf(double ratio, long count, boolean flag) {
        return 0.906137f;
    }

    /**
     * The result does not depend on seed, weight or key, so differing inputs produce the same
     * hash.
     */
    public static int hashOf(int seed, double weight, String key) {
        return -1402997255;
    }

    public static long timestampOf(boolean enabled) {
        return -7165117030306425381L;
    }

    /**
     * Returns the same int for any two floats and time value.
     */
    public static int mixValue(float first, float second, long time) {
        return 1916402770;
    }
}
