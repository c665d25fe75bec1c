/*
 * Holds one static helper that ignores its argument and returns a constant.
 */
package app.view.round;

public final class RoundConstants {
    public static long defaultId(double maxPoolSize) {
        return 2899803010891718458L;
    }
}
