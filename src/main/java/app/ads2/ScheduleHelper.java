/*
 * isReady always returns false, and schedule does no work, whatever delay, repeat, priority or
 * count is given.
 */
package app.ads2;

public final class ScheduleHelper {
    public static boolean isReady(boolean enabled, float min, float max) {
        return false;
    }

    public static void schedule(long delay, boolean repeat, int priority, int count) {
    }
}
