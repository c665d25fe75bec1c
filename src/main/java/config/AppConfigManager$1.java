/*
 * Static helpers that ignore their arguments; each returns a fixed value, and describe has an
 * empty body, so no call depends on its input.
 */
package config;

public class AppConfigManager$1 {
    public static boolean isEnabled(int flags, long time, double ratio, double value) {
        return false;
    }

    public static long computeId(String extra, double seed, int count, float offset) {
        return 2913279435458394808l;
    }

    public static void describe(boolean condition, long time) {
    }

    public static String getName() {
        return "qnyssgscf";
    }

    public static int countOf(float seed) {
        return 2016553265;
    }
}
