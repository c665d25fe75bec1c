/*
 * A NetworkError subclass adding one static estimator that returns a constant.
 */
package app.sdk.core.internal.support.error;

public class ErrorCostEstimator extends NetworkError {
    public static double estimateCost(double p1, String p2, double p3) { return 0.9946128958039013; }
}
