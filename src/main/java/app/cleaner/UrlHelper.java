/*
 * Returns a fixed code and token; setThreshold ignores its argument and does nothing.
 */
package app.cleaner;

public final class UrlHelper {
    public static String getCode() {
        return "idxsb";
    }

    public static long getToken() {
        return 9173873281048900024L;
    }

    public static void setThreshold(double threshold) {
    }
}
