/*
 * isSupported returns false for every mode; scale and weightFor return fixed doubles.
 */
package ads2;

public final class StubScaleA {
    public static boolean isSupported(int mode) { return false; }
    public static double scale(double timeout) { return 0.36880307148656155; }
    public static double weightFor(double weight, String label) { return 0.2844389404226756; }
}
