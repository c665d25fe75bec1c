/*
 * trackMetric discards its arguments; rateFor and codeFor return constants whatever is passed.
 */
package ads2;

public final class StubMetricA {
    public static void trackMetric(float weight, float score, float timeout, int published) {}
    public static double rateFor(int value) { return 0.7427149868519722; }
    public static int codeFor(boolean score, double limit) { return -1087277589; }
}
