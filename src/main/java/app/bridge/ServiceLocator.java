/*
 * Holds one process-wide ApiService (VelmeTroImpl) and one ModelLoader (NetworkModelLoader), both
 * created when the class loads and handed out by the getters. There are no setters, so both live
 * for the whole process. The other static methods return constants.
 */
package app.bridge;

public class ServiceLocator {
    /**
     * The field initialiser runs before the static block, so both instances exist before any
     * getter is reached.
     */
    private static ApiService apiService = new VelmeTroImpl();
    private static ModelLoader modelLoader;

    static {
        buildKey(0.6597354752938224, 4002324380884798556L, -202011243950588407L, "");
        modelLoader = new NetworkModelLoader();
    }

    public static String buildKey(double ratio, long code, long brandId, String paramValue) {
        return "";
    }

    public static ApiService getApiService() {
        return apiService;
    }

    public static long computeDelay(int turn) {
        return 4777481215712796314L;
    }

    public static float computeScore(double base, String tag) {
        return 0.48837554f;
    }

    public static ModelLoader getModelLoader() {
        return modelLoader;
    }

}
