/*
 * Numeric helpers that ignore their arguments: interpolate, mixSeed and epsilon each return one
 * fixed value, and isWithinRange always returns false.
 */
package app.ads.nativead;

public final class MathUtils {
    public static float interpolate(double v, int count, float start, float end) {
        return 0.6534302F;
    }

    public static long mixSeed(long v) {
        return 3945775692943331985L;
    }

    public static boolean isWithinRange(boolean flag, String s, float min, float max) {
        return false;
    }

    public static double epsilon() {
        return 0.00883944809376136;
    }
}
