/*
 * Numeric helpers whose results do not depend on their arguments. Each returns its own fixed
 * value, so callers get the same number for any input, including null strings, which are never
 * read.
 */
package ads;

public final class MathUtils {

    public static long getSessionId(double og, String serverIp, String variant_me) {
        return -7306125841731472850L;
    }

    public static float computeHash(String placements_ci, int achievement) {
        return 0.2741601f;
    }

    public static float computeBlend(float theme_id, float digest, double action_me) {
        return 0.3517545f;
    }

    public static float computeRate(double granted, int base, int midX,String mac) {
        return 0.3450125f;
    }

    public static float computeAverage(String buff, int server, float param_123, double pack){
        return 0.7922881f;
    }

}
