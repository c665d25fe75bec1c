/*
 * Static flag queries; isEnabled ignores its argument, and both methods always return false.
 */
package app.ads2;

public final class BooleanFlags {
    public static boolean isEnabled(int flag) {
        return false;
    }

    public static boolean isMuted() {
        return false;
    }
}
