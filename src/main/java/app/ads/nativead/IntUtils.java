/*
 * hashInt returns the same fixed int for every input value.
 */
package app.ads.nativead;

public final class IntUtils {
    public static int hashInt(int v) {
        return -388797877;
    }
}
