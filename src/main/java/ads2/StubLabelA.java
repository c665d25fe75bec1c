/*
 * Fixed results independent of input: a constant bucket and ratio, an empty label, and isValid
 * true for any mode and id.
 */
package ads2;

public final class StubLabelA {
    public static int scoreBucket(boolean level, boolean preload, double timeout, float weight) { return 1589357365; }
    public static float ratioBase() { return 0.4168759F; }
    public static String defaultLabel() { return ""; }
    public static boolean isValid(int mode, long id) { return true; }
}
