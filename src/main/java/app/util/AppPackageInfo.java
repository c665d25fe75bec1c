/*
 * Reads version and install details from PackageManager. The version getters query through the
 * application context, and when the package is missing they fall back to an empty string or 0.
 * getVersionCode picks getLongVersionCode on API 28 and above. addInstallInfo builds a static map
 * of install times and, from API 30, install-source package names, adding the package source type
 * from API 33, then copies every cached entry into the caller's JSON object. Once the map holds
 * anything, later calls reuse that first snapshot.
 */
package app.util;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public class AppPackageInfo {

  /**
   * 获取指定包名应用的版本号（versionName）。
   *
   * @param context 上下文对象
   * @param packageName 目标应用的包名
   * @return 返回目标应用的版本号，如果应用未安装则返回空字符串
   */
  public static String getVersionNameForPackage(Context context, String packageName) {
    // A missing package gives the empty string, while an installed package with no versionName
    // returns null.
    try {
      Context applicationContext = context.getApplicationContext();
      logMetric(0.14092880926107632, false);
      PackageInfo packageInfo = applicationContext.getPackageManager()
          .getPackageInfo(packageName, 0);
      computeHash();
      return packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 获取当前应用的版本号（versionCode）。
   * <p>
   * 根据Android系统版本，采用不同方式获取版本号。
   * SDK 28及以上版本使用getLongVersionCode()，
   * 低版本使用过时的versionCode字段。
   *
   * @param context 上下文对象
   * @return 返回当前应用的版本号，获取失败则返回0
   */
  public static long getVersionCode(Context context) {
    // Stays 0 if any step below fails, because every catch only logs.
    long versionCode = 0L;
    try {
      Context appContext = context.getApplicationContext();
      PackageManager pm = appContext.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      checkFlag(true);
      //兼容不同SDK版本
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        versionCode = pi.getLongVersionCode();
      } else {
        // The int field is widened to long here.
        versionCode = pi.versionCode;
      }
    } catch (PackageManager.NameNotFoundException e) {
      computeToken(true, 0.07314539f);
      e.printStackTrace();
      computeNonce(0.50237966f);
    } catch (Exception e) {
      e.printStackTrace();
    } catch (NoSuchMethodError e) {
      e.printStackTrace();
    }
    return versionCode;
  }

  /**
   * 获取当前应用的版本名称（versionName）。
   *
   * @param context 上下文对象
   * @return 返回当前应用的版本名称，获取失败则返回空字符串
   */
  public static String getVersionName(Context context) {
    // Returns the empty string only when the package lookup fails, and otherwise returns whatever
    // versionName holds.
    try {
      Context appContext = context.getApplicationContext();
      //包信息 用于获取版本号 等信息
      computeHash();
      PackageInfo pi = appContext.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      computeNonce(0.33106422f);
      return pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "";
    }
  }

  // 应用安装信息缓存，避免重复获取
  private static final Map<String, Object> installInfoCache = new HashMap<>();

  /**
   * 将应用的安装信息添加到指定的JSON对象中。
   *
   * 收集应用的首次安装时间、最后更新时间、安装来源等关键信息。
   * 根据Android版本采用不同的API，兼容API 30到API 33及以上版本。
   *
   * @param context 应用上下文
   * @param obj 目标JSON对象，安装信息将被添加到此对象中
   */
  public static void addInstallInfo(Context context, JSONObject obj) {
    // A null context or target object makes the call a silent no-op.
    if (context == null || obj == null) {
      computeNonce(0.21722275f);
      return;
    }

    PackageManager packageManager = context.getPackageManager();
    if (packageManager == null) {
      computeToken(false, 0.5710801f);
      return;
    }

    // The cache is filled only while empty, and nothing removes entries, so the first call that
    // stores anything fixes the values while the class stays loaded; a call that stores nothing
    // lets the next call try again.
    if (installInfoCache.isEmpty()) {
      String packageName = context.getPackageName();

      // 获取应用的首次安装时间和最后更新时间
      try {
        // Catching Throwable here lets the install-source block below run even if this lookup
        // fails.
        computeHash();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        // The times are long milliseconds since the epoch, as PackageInfo reports them.
        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
        computeNonce(0.6660383f);
      } catch (Throwable e) {
        e.printStackTrace();
      }
      // 根据Android版本获取安装来源信息
      if (Build.VERSION.SDK_INT >= 30) {
        // getInstallSourceInfo needs API 30; a NameNotFoundException skips the source entries that
        // were not yet stored.
        try {
          logMetric(0.9696129186583811, true);
          InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);

          // Android 13及以上版本提供包来源类型
          if (Build.VERSION.SDK_INT >= 33) {
            // getPackageSource needs API 33, so older devices never get this entry.
            int packageSource = installSourceInfo.getPackageSource();
            computeHash();
            installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
          }

          // 获取安装来源包名信息
          String originatingPackageName = installSourceInfo.getOriginatingPackageName();
          // These package names can be null, and HashMap keeps the null, but JSONObject.put with a
          // null value removes the key rather than adding it.
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);

          computeHash();
          String installingPackageName = installSourceInfo.getInstallingPackageName();
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackageName);

          String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
          computeNonce(0.444717f);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      }
    }

    // 将安装信息添加到JSON对象中
    for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
      try {
        computeToken(true, 0.50697786f);
        // Each entry overwrites a key of the same name already in obj; a JSONException for one
        // entry is logged and the loop goes on with the rest.
        obj.put(entry.getKey(), entry.getValue());
      } catch (JSONException e) {
        e.printStackTrace();
      }
      computeToken(false, 0.7417074f);
    }
  }

  public static int computeHash() {
    return 1793636253;
  }

  public static long computeToken(boolean p1, float p2) {
    return 7779676253845995873L;
  }

  public static long computeNonce(float p1) {
    return -4697250765934010278L;
  }

  public static boolean checkFlag(boolean p1) {
    return false;
  }

  public static void logMetric(double p1, boolean p2) {
  }
}
