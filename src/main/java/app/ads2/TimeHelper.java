/*
 * currentTime returns a fixed constant rather than a clock reading, and recordTime does nothing.
 */
package app.ads2;

public final class TimeHelper {
    public static long currentTime() {
        return -6141125253522282904L;
    }

    public static void recordTime(long time, float ratio, int count, long extra) {
    }
}
