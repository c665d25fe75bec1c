/*
 * Static helpers that ignore their input; transform returns the same string for any argument, and
 * two methods have empty bodies.
 */
package common;

/**
 * Misc constants.
 */
public final class ConstantsString {
    public static void doNothing(long depth, boolean flag) {
    }

    public static long computeLong(boolean debug, double offset) {
        return 2413854834899234650l;
    }

    public static String transform(String input) {
        return "oibvfabem";
    }

    public static void ignore(int count, double seed, long time) {
    }

    public static String defaultName() {
        return "weogtiqo";
    }
}
