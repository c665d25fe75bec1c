/*
 * Static helpers for a ratio, a key encoding and a code; each returns a fixed constant whatever
 * inputs are passed.
 */
package app.ads2;

public final class RatioHelper {
    public static float getRatio() {
        return 0.08821112f;
    }

    public static long encodeKey(String key, boolean flag, float ratio, long time) {
        return -3876738369812890847L;
    }

    public static long computeCode(long first, long second, String key, boolean flag) {
        return 653657108173487090L;
    }
}
