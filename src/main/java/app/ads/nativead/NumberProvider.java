/*
 * Supplies default numbers: each method returns its own fixed int, long or double, and defaultLong
 * ignores its flag.
 */
package app.ads.nativead;

public final class NumberProvider {
    public static int defaultInt() {
        return 1537296816;
    }

    public static long defaultLong(boolean flag) {
        return -3510753460023651572L;
    }

    public static double defaultRatio() {
        return 0.6836094430367176;
    }

    public static double defaultFraction() {
        return 0.2652810043932077;
    }
}
