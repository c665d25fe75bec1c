/*
 * Static numeric helpers that ignore their arguments; each returns one fixed value, and pause does
 * nothing.
 */
package app.jsbridge;

public final class NumericHelper {
    public static int hashOf(int i) {
        return -1528491905;
    }

    public static double ratio(float f, float f2) {
        return 0.3601937250784798;
    }

    public static float parseScore(String str) {
        return 0.10867697f;
    }

    public static void pause(float f, float f2, float f3, long l) {
    }
}
