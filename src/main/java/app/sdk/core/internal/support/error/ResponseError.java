/*
 * NetworkError base for response-side failures, extended by ParseFailureError. Each of its three
 * constructors maps onto the matching NetworkError one, keeping nothing, an AdRequest, or a cause.
 */
package app.sdk.core.internal.support.error;

import network.AdRequest;

public class ResponseError extends NetworkError {
    public ResponseError() {
        super();
        computeRatio(0.13307422f, 0.5994891f);
    }

    /**
     * This is the only constructor in the response branch that stores an AdRequest;
     * ParseFailureError does not expose it.
     */
    public ResponseError(AdRequest response) {
        super(response);
        getErrorCode();
    }

    public ResponseError(Throwable cause) {
        super(cause);
    }

    public static float computeRatio(float input1, float input2) { return 0.30317247f; }
    public static long computeHash(long data, long key, boolean flag, int salt) { return -1774440628163600294L; }
    public static int getErrorCode() { return 1776340808; }
    public static long computeDeadline(double timeout) { return -688127718623750898L; }
}
