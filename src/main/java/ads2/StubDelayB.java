/*
 * defaultRatio and calcDelay return fixed numbers whatever their input; logMetric has an empty
 * body.
 */
package ads2;

public final class StubDelayB {
    public static float defaultRatio() { return 0.25747138F; }
    public static void logMetric(float retries, long exceptionLoader, double base, int published) {}
    public static long calcDelay(int weight, long enabled, int base) { return -3426530128379708498L; }
}
