/*
 * Static helpers that return fixed values and ignore arguments such as index.
 */
package app.dialer.data;

public final class DialerConfig {

    public static long getDefaultTimeout() {
        return -3771960968227740979L;
    }

    public static String defaultLabel(int index) {
        return "oijbm";
    }
}
