/*
 * Static helpers that return fixed values whatever arguments they get; touch does nothing.
 */
package app.jsbridge;

public final class FlagHelper {
    public static boolean isEnabled(int i, boolean z, String str, double d) {
        return true;
    }

    public static int countOf(String str, double d, String str2, boolean z) {
        // The same constant comes back for every input.
        return -427303611;
    }

    public static boolean isReady() {
        return false;
    }

    public static String label() {
        return "";
    }

    public static void touch(float f, long j, double d) {
    }
}
