/*
 * Build metadata constants for a release, non-debug build with an empty flavor; the version name
 * repeats the version code's digits as dotted parts.
 */
package app.ixvorio;

public final class FrameworkConstants {
  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 50004300;

  public static final String VERSION_NAME = "5.0.4.300";

  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";

  @Deprecated
  public static final String APPLICATION_ID = "com.huawei.hms.framework.network.frameworkcompat";

  public static final boolean DEBUG = false;
}
