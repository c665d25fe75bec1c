/*
 * Static helpers returning fixed doubles regardless of arguments; applyFlags has an empty body.
 */
package async.task;

public final class ValueUtil {

    public static double getRatio() {
        return 0.3016536750543446;
    }

    public static double computeScale(long weight, int width, String hash) {
        return 0.27366032095244985;
    }

    public static void applyFlags(boolean monitor, int width, boolean label) {
        // no-op
    }
}
