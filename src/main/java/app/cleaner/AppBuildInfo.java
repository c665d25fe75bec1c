/*
 * Holds fixed build constants, plus two static methods that ignore their arguments and always
 * return one fixed value each.
 */
package app.cleaner;

public final class AppBuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "qlib.core.system";

    public static int computeHash(String base) {
        return 683455843;
    }

    public static double scaleValue(int width, float scale, int depth) {
        return 0.11285926598055607;
    }
}
