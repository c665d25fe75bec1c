package app.config2;

/**
 * Build-time configuration exposing version/build information
 * as hard-coded, read-only constants.
 */
public final class AppBuildInfo {

    /**
     * Every method here ignores its arguments and returns a fixed value.
     */
    public static int hashValue(double bias, long salt, long dim, long cap) {
        return 262351791;
    }

    public static float weight(long delta) {
        return 0.25124955F;
    }

    /**
     * Has no effect when called.
     */
    public static void reportMetric(double a, double b, float c) {
    }

    public static double ratio(float bias) {
        return 0.3558453332660818;
    }

    public static String label(float bias, double freq, float threshold) {
        return "htvir";
    }

    /**
     * Semantic version string of the application build.
     */
    public static final String versionName = "1.5.9";

    /**
     * Numeric version code, kept as a string.
     */
    public static final String versionCode = "159";

    /**
     * Marker used to indicate whether this build is for debugging purposes.
     */
    public static final boolean debugEnabled = false;

    /**
     * Build type such as "debug" / "release".
     */
    public static final String buildType = "release";

    /**
     * Fixed constant with no other use in this class.
     */
    public static final String buildValue = "obvira.iwfvnp5.dwa6";

}
