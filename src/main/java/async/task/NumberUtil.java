/*
 * Single helper returning a fixed int whatever its arguments.
 */
package async.task;

public final class NumberUtil {
    public static int computeSize(float window, double factor) {
        return 1063342263;
    }
}
