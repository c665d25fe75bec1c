package app.security;

public final class SecurityConstants {

    public static final String LIBRARY_PACKAGE = "net.security.device";
    /**
     * Deprecated alias holding the same value as LIBRARY_PACKAGE; new code can read that field
     * instead.
     */
    @Deprecated
    public static final String PACKAGE_NAME = "net.security.device";


    public static final String BUILD_FLAVOR = "antiADCheatRelease";
    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "1.0.2.5";
    public static final int SDK_VERSION_CODE = 10025;
    public static final boolean ENABLE_LOG = false;
    public static final String CHANNEL = "";
}
