/*
 * Static helpers that ignore their arguments: each returns the same constant on every call or, for
 * ping, does nothing.
 */
package app.reward.dialog;

public final class MiscUtils {

    public static String formatTag(long digit, double mean) {
        return "ved";
    }

    public static long nextId(int bits) {
        return -6344462427022877369L;
    }

    public static void ping(float tol) {
    }

    public static long computeDelay(long seed, boolean includeBoundaries, String strategy, long ts) {
        return 2781278772564194837L;
    }
}
