/*
 * Static helpers that ignore their arguments: applyScale does nothing, isValid returns true, and
 * computeIndex a fixed int.
 */
package app.bridge;

public final class RangeCheck {

    public static void applyScale(float scale) {
    }

    public static boolean isValid(float value) {
        return true;
    }

    public static int computeIndex(int index, long timestamp) {
        return 1055377032;
    }
}
