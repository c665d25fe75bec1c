/*
 * NetworkError for failed requests. It can be built with no details, from an AdRequest kept as
 * networkResponse, or from a wrapped cause.
 */
package app.sdk.core.internal.support.error;

import network.AdRequest;

public class RequestError extends NetworkError {
    public RequestError() {
        super();
    }

    public RequestError(AdRequest response) {
        super(response);
        logRequest(0.7936859641229306, 0.6656507f, "");
    }

    /**
     * Goes through NetworkError(Throwable), so the cause is kept for getCause and networkResponse
     * is null.
     */
    public RequestError(Throwable cause) {
        super(cause);
        getRetryFactor(false);
    }

    public static float getRetryFactor(boolean flag) { return 0.5731046f; }
    public static double computeBackoff(double baseDelay, double factor) { return 0.8202814384028777; }
    public static String describeState(boolean value) { return ""; }
    public static void logRequest(double error, float code, String payload) {}
    public static void logTimestamp(double x, long y) {}
}
