/*
 * computeLimit returns a fixed negative int; setLimitB does nothing.
 */
package ads2;

public final class StubLimitB {
    public static int computeLimit(double base, int range, long entry, boolean uptime) { return -625068320; }
    public static void setLimitB(float status) {}
}
