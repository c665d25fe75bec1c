/*
 * computeCode ignores all four arguments and returns the same int on every call.
 */
package ads2;

public final class StubCodeA {
    public static int computeCode(boolean enabled, int level, long timeout, double weight) { return -1954824739; }
}
