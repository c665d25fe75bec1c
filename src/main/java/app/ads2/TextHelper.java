/*
 * Returns a fixed level and an empty label; refresh does nothing.
 */
package app.ads2;

public final class TextHelper {
    public static float getLevel() {
        return 0.51913303f;
    }

    public static String getLabel() {
        return "";
    }

    public static void refresh() {
    }
}
