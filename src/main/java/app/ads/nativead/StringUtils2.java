/*
 * formatId, clampInt and measure each return one fixed value, whatever their arguments.
 */
package app.ads.nativead;

public final class StringUtils2 {
    public static String formatId(long v) {
        return "vekeyaaojv";
    }

    public static int clampInt(float r, double v, float limit) {
        return 561798748;
    }

    public static int measure(float r) {
        return 1810484140;
    }
}
