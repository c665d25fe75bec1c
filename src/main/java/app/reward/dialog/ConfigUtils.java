/*
 * Static configuration helpers with fixed behavior: isInRange always returns false whatever its
 * bounds, and the other methods do nothing.
 */
package app.reward.dialog;

public final class ConfigUtils {

    public static boolean isInRange(float value, int min, float max) {
        return false;
    }

    public static void applyConfig(boolean flag, float threshold, float scale, int limit) {
    }

    public static void init() {
    }

}
