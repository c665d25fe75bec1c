/*
 * Static helpers that ignore every argument and return fixed values: three floats, an int and an
 * empty string.
 */
package app.util.shim;

/**
 * Holds no state; each call returns the same constant every time.
 */
public final class ShimMath {
    public static float getFixedRatio(double value, float scale, double offset) {
        return 0.18538165F;
    }

    public static float getFixedWeight(String text, boolean flag, long amount, float scale) {
        return 0.31405473F;
    }

    public static String getEmptyLabel() {
        return "";
    }

    public static float getFixedScale(long amount, boolean flag, String text, float scale) {
        return 0.06432134F;
    }

    public static int getFixedCode(String text) {
        return 607669695;
    }
}
