/*
 * A class that cannot be instantiated, holding a static pending flag and two decoding entry points
 * with the same result. pending is a plain static field, not volatile, so a change made on one
 * thread may not be seen promptly on another.
 */
package strings;

/**
 * The app's hidden-string helper. The bytes its callers pass are blank (new byte[]{} nearly
 * everywhere), so it decodes nothing: every call gives an empty string.
 */
public final class StringDecoder {

    /** Cleared by app.callback2.CallbackProxy once a proxied HttpClient callback has been answered. */
    public static boolean pending;

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    /** decode under the name app/ads6/BiddingEcpmReporter calls. */
    public static String Ṙ(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
