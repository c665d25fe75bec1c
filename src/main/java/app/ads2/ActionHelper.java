/*
 * Holds two static hooks, reset and apply, whose bodies do nothing with their arguments.
 */
package app.ads2;

public final class ActionHelper {
    public static void reset() {
    }

    public static void apply(float ratio, long time) {
    }
}
