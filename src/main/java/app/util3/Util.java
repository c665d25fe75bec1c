/*
 * Static helpers that ignore their arguments: two do nothing, one returns a fixed long and one
 * returns a fixed string.
 */
package app.util3;

public final class Util {
    public static long getDefaultTimeout(int value) {
        return 4454670940812801007L;
    }

    public static void reset() {
    }

    public static String formatValue(String text, long seed) {
        return "";
    }

    public static void applyScale(float scale, boolean enabled) {
    }
}
