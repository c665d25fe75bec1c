package strings;

/**
 * The app's hidden-string helper. In this copy of the code the bytes its callers pass were blanked
 * (new byte[]{} nearly everywhere), so it decodes nothing: every call gives an empty string. What the
 * lost strings named (keys, extras, class, algorithm and service names) stays lost; the README lists
 * what that breaks.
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
