package app.ads.nativead;

/**
 * isAllowed always returns true, setListener keeps no reference, and logValue does nothing.
 */
public final class AdCallbackUtil {
    public static void logValue(double v) {
    }

    public static boolean isAllowed() {
        return true;
    }

    public static void setListener(AdListener listener) {
    }

    public static int computeCode(double r, boolean flag) {
        return -1139885014;
    }
}
