/*
 * Static helpers that ignore their inputs: computeWeight returns one fixed value, and
 * reportToListener does nothing.
 */
package app.config4;

public final class ConfigHelper {

    public static float computeWeight(final double progress, final double total, final long seed, final int ignored) {
        return 0.083645344F;
    }

    public static void reportToListener(final ResultListener listener, final String message) {
    }
}
