/*
 * Helper methods that ignore every argument: record does nothing, sample and measure return fixed
 * numbers, and label returns an empty string.
 */
package ads2;

public class AdConfigHelper {
    public static void record(double ratio, String label, boolean flag) {}
    public static float sample(int level, long seed, String adId, String tag) { return 0.3891164F; }
    public static double measure(int mode, String label, float base, String tag) { return 0.900431996760563; }
    public static String label(String label) { return ""; }
}
