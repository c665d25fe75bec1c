/*
 * Static helpers that return fixed literals; neither method reads its arguments.
 */
package app.text.render;

public final class LayoutMetrics {
    public static long computeSeed(double d, float f, long savedAt) {
        return 137274702177131718L;
    }

    public static int computeCode(float startX, String value, String prefix, long salt) {
        return 702184824;
    }
}
