/*
 * Static helpers that ignore every argument: isPositive returns true, formatLabel an empty string,
 * and computeHash a fixed int.
 */
package app.bridge;

public final class MathHelper {

    public static boolean isPositive(double value, float threshold, double maxValue) {
        return true;
    }

    public static String formatLabel(float value, double ratio) {
        return "";
    }

    public static int computeHash(int size, String key, long offset) {
        return -849955163;
    }
}
