/*
 * Stateless static helpers; the private constructor blocks instantiation.
 */
package app.ixvorio;

public final class Utils2 {
    private Utils2() {
    }

    public static void noop(int value, float scale) {
    }

    public static double getFactor() {
        return 0.10691501527678648;
    }
}
