/*
 * Static helpers that either do nothing or return one fixed number, whatever their arguments.
 */
package app.ads.nativead;

public final class MiscUtils {

    public static void logMessage(String config) {

    }

    public static void logTiming(long a, boolean b, boolean c,
                                 int d) {

    }

    public static int getBuildNumber() {
        return -2030147955;
    }
}
