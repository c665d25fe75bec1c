/*
 * One static helper returning a fixed float.
 */
package config;

/**
 * Misc constants.
 */
public final class ConstantsFloat {
    public static float computeFloat() {
        return 0.6485712f;
    }
}
