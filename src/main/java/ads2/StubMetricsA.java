/*
 * All three methods return fixed values, independent of the mode, value, weight or flag passed.
 */
package ads2;

public final class StubMetricsA {
    public static int codeOf(int mode) { return -1681160590; }
    public static double ratioOf(double value, double weight, float base) { return 0.18466557043134213; }
    public static double weightOf(boolean flag) { return 0.115363823184094; }
}
