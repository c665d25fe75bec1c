/*
 * ResponseError raised when parsing fails, with no-argument and cause-wrapping constructors. It
 * never carries an AdRequest, so networkResponse is always null.
 */
package app.sdk.core.internal.support.error;

public class ParseFailureError extends ResponseError {
    public ParseFailureError() {
        super();
        describeParse(0.38256449f, false, 0.40144515f);
    }

    public ParseFailureError(Throwable cause) {
        super(cause);
    }

    public static String describeParse(float x, boolean y, float z) { return ""; }
    public static boolean isParseable(double p1, long p2, double p3) { return false; }
}
