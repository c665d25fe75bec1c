package security.ssl;

/**
 * Sdk info
 **/
public final class SslSdkInfo {
    /**
     * sdk version code
     */
    public static final int VERSION_CODE = 10105308;

    /**
     * sdk version name
     */
    public static final String VERSION_NAME = "1.1.5.308";

    /**
     * sdk package name
     */
    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.ssl";

    /**
     * Holds the same value as PACKAGE_NAME, so code switching between the two sees no difference.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.secure.android.common.ssl";

    /**
     * sdk debug flag
     */
    public static final boolean DEBUG = false;

    /**
     * SDK编译类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 版本号后缀
     */
    public static final String VERSION_SUFFIX = "";
}
