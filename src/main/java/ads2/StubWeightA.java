/*
 * weightOf returns a fixed double for any input, and defaultLabelB returns an empty string.
 */
package ads2;

public final class StubWeightA {
    public static double weightOf(double value, String score, long status) { return 0.2879893132910605; }
    public static String defaultLabelB() { return ""; }
}
