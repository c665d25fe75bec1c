/*
 * Each method returns a fixed value. isValid accepts every input, including NaN, and getSeed gives
 * the same seed on every call.
 */
package ads;

public final class NumberProvider {

    public static boolean isValid(double value) {
        return true;
    }

    public static long computeToken(long generation, boolean primary, double param) {
        return 6901351366181509129L;
    }

    public static float scaleFactor(int segment, float profilingWindow) {
        return 0.5239914f;
    }

    public static long getSeed() {
        return 5537370729066544305L;
    }
}
