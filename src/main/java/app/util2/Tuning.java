/*
 * Collects static helpers with no effect beyond their return value: pause and noop do nothing, and
 * hash, blend and parseWeight each return a fixed constant whatever the input.
 */
package app.util2;

public final class Tuning {

    public static void pause(int retry, double multiplier, long base) {
    }

    public static long hash(String seed, float multiplier, float factor) {
        return -3596263049422544199L;
    }

    public static long blend(boolean inline, long low, long high, long mix) {
        return -6905422526856815929L;
    }

    public static float parseWeight(String source) {
        return 0.42038637f;
    }

    public static void noop(float weight, double factor) {
    }
}
