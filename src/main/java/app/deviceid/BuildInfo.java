/*
 * Compile-time build constants for a release build, version name 1.0 with code 1 and DEBUG false;
 * as static finals they are inlined into classes that reference them.
 */
package app.deviceid;

public final class BuildInfo {

    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
    public static final String CHANNEL = "";

    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
}
