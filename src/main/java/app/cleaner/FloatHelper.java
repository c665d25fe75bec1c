/*
 * Ignores all four arguments and always returns one fixed float.
 */
package app.cleaner;

public final class FloatHelper {
    public static float computeRatio(String value, double score, String setting, String property) {
        return 0.54404706F;
    }
}
