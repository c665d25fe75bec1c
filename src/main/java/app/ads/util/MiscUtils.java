/*
 * Static helpers whose results never depend on their arguments: analyzeCount does nothing and the
 * other three each return one fixed literal.
 */
package app.ads.util;

/**
 * miscellaneous utilities
 *
 */
public final class MiscUtils {
    public static void analyzeCount(
            boolean condition,
            int count,
            float sum) {
    }

    public static int hashOf(double value, long time, String key, int count) {

        return 832375077;
    }

    public static String buildTag(float start, long time, float end) {

        return "xdo";
    }

    public static double ratio(
            boolean mode,
            float scale) {

        return 0.35990967458215495;
    }

}
