/*
 * Static helpers that ignore their arguments and return fixed values: a constant scale, aspect and
 * timeout, and false for both the placeholder and limit checks.
 */
package app.ads;

public final class AdConstants {
    public static float getScale(boolean z, double d, int i, int i2) {
        return 0.3277102f;
    }

    public static boolean isPlaceholder(String str, String str2, String str3) {
        return false;
    }

    public static float getAspect(double d, double d2, String str) {
        return 0.26436597f;
    }

    public static boolean checkLimit(float f, long j) {
        return false;
    }

    public static long getTimeout() {
        return 8546949247769302631L;
    }
}
