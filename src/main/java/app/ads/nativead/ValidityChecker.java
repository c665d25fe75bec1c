/*
 * isValid returns false for every input.
 */
package app.ads.nativead;

public final class ValidityChecker {
    public static boolean isValid(long v, double r) {
        return false;
    }
}
