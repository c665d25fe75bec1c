/*
 * Returns fixed values for the ratio, the disabled flag and the status code, whatever the
 * argument.
 */
package app.bridge;

public final class ConfigUtils {

    public static float getDefaultRatio() {
        return 0.55277157f;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int getStatusCode(String type) {
        return -1352966317;
    }
}
