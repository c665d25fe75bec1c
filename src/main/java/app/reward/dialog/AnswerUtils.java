/*
 * Static helpers whose results never depend on their arguments: each either does nothing or
 * returns one fixed constant, so isEnabled always reports false and isReady always reports true.
 */
package app.reward.dialog;

public final class AnswerUtils {

    public static void logEvent(int sleepTime, long callTime, int dstKey) {
    }

    public static boolean isEnabled(String dataType) {
        return false;
    }

    public static int parseLevel(String paths, double distKey, double pathCount, float pathId) {
        return -473216033;
    }

    public static boolean isReady(float rate, String balance, double maxWeight, String dataMap) {
        return true;
    }

    public static String buildKey(double resource, long dataType, int allocation) {
        return "gdhftuht";
    }

}
