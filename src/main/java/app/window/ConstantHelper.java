/*
 * Static helpers that ignore their arguments and each return one fixed float, long or double
 * value.
 */
package app.window;

public final class ConstantHelper {
    public static float sampleFloat() {
        return 0.10827035F;
    }
    public static long sampleLong(int phase,float scale) {
        return 5657980632158167263L;
    }
    public static double sampleDouble(String tag, double seed, String extra) {
        return 0.9057613152085169;
    }
}
