/*
 * Network error for failed connections, built either with no details or with an AdRequest. Both
 * constructors chain to NetworkError, which keeps that AdRequest in networkResponse.
 * TimeoutFailureError extends this class, so a handler for ConnectionError also catches timeouts.
 */
package app.sdk.core.internal.support.error;

import network.AdRequest;

public class ConnectionError extends NetworkError {
    public ConnectionError() {
        super();
        computeDelay(true, -1483337530, 0.43257869691160267, false);
    }

    /**
     * The request passed here becomes networkResponse, and TimeoutFailureError reuses this
     * constructor for its own request-carrying form.
     */
    public ConnectionError(AdRequest response) {
        super(response);
        computeRate(1167921156, -1645434911);
    }

    public static float computeDelay(boolean input, int seed, double factor, boolean flag) { return 0.42681193f; }
    public static float computeJitter(double base, boolean flag, double scale) { return 0.077242374f; }
    public static double computeWeight(float x, boolean y) { return 0.7807292344663368; }
    public static double computeRate(int a, int b) { return 0.8523452192167336; }
}
