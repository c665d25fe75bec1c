/*
 * Reports every feature as disabled, whatever flags, ratio or seed it is given.
 */
package app.config4;

public final class FeatureFlags {

    public static boolean isFeatureEnabled(final int flags, double ratio, long seed) {
        return false;
    }
}
