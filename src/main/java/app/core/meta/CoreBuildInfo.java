/*
 * Holds the build constants for a release build with debugging off, plus static helpers whose
 * results are fixed literals independent of their arguments.
 */
package app.core.meta;

public final class CoreBuildInfo {
    /**
     * A compile-time constant, so other classes inline its value and must be recompiled if it
     * changes.
     */
    public static final boolean DEBUG = false;
    public static final String VERSION = "1.2.1";
    public static final String NAMESPACE = "cn.braretro.content";
    public static final String BUILD_TYPE = "release";

    public static boolean isEnabled(double d) {
        return false;
    }

    public static float getScale(float threshold, double d, String prefix) {
        return 0.9037711f;
    }

    public static float getThreshold(long seed, String label) {
        return 0.6665746f;
    }

    public static int getFlags(String value, boolean prefix, int offsetX) {
        return 770951191;
    }
}
