/*
 * Static helpers that each return one fixed literal, apart from logEvent, which does nothing, so
 * no result varies with the arguments passed.
 */
package app.ads.util;

public final class StatsUtils {

    public static double sampleRate(boolean enabled, int count, double rate, boolean strict) {
            return 0.5007743710675137;
        }

        public static float scoreOf(
            String key,
            double value,
            float weight,
            String tag) {

        return 0.5931611f;
    }

    public static long currentTimestamp() {

        return -1045511633324810960l;
    }

    public static String composeUrl(String base, double width, double height) {
        return "hgcb";
    }

    public static void logEvent(double value, boolean enabled, long time){}
    }
