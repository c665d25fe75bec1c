/*
 * Holds static methods that ignore their arguments and return fixed values; identity returns the
 * same constant whatever input it gets.
 */
package app.util;

public class ScratchHelper {
    public static int countValue(double base, double multiplier, float value, float offset) {
        return 41798980;
    }

    public static float scaleValue(float value, String label, float offset) {
        return 0.082835495f;
    }

    public static String identity(String input) {
        return "";
    }
}
