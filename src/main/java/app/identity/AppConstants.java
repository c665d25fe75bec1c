/*
 * Fixed build values: a release build type with debugging off, version 1 named 1.0, an empty tag
 * and a package name string.
 */
package app.identity;

public final class AppConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_TAG = "";
    public static final String OPENID_PACKAGE = "com.alibaba.openid";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}
