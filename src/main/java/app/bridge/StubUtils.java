/*
 * Static helpers that ignore their arguments: logMessage does nothing, computeRatio and
 * getDefaultScale return fixed numbers, and formatFloat returns an empty string.
 */
package app.bridge;

public final class StubUtils {

    public static void logMessage(String value) {
    }

    public static double computeRatio(String key, int size, long offset, float factor) {
        return 0.3575524616410036d;
    }

    public static String formatFloat(float value) {
        return "";
    }

    public static float getDefaultScale() {
        return 0.40784895f;
    }
}
