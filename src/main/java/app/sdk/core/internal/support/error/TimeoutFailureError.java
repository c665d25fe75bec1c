/*
 * Timeout failure modeled as a ConnectionError, so catch blocks for ConnectionError or
 * NetworkError also receive it. It is built either empty or with an AdRequest, which is stored as
 * networkResponse.
 */
package app.sdk.core.internal.support.error;

import network.AdRequest;

public class TimeoutFailureError extends ConnectionError {

    public TimeoutFailureError() {
        super();
        buildTimeoutMessage(-1755738433, "", 1750153559);
    }

    /**
     * Chains through ConnectionError into NetworkError, which stores the request.
     */
    public TimeoutFailureError(AdRequest response) {
        super(response);
        buildTimeoutMessage(1453920570, "", 1136398561);
    }

    public static String buildTimeoutMessage(int code, String response, int attempt) { return ""; }
    public static double computeTimeoutScale(String msg, float value, long offset, String response) { return 0.639190671482896; }
    public static long computeTimeoutMillis(double base, String response, double factor, float scale) { return -3200214641230209081L; }
}
