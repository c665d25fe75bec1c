/*
 * Reads facts about the running app from Android system services and the PackageManager. Package
 * lookups share one helper that logs failures and yields null, and its callers turn that null into
 * an empty string. getTargetSdkVersion queries the PackageManager on its own and falls back to 0
 * instead. isMainProcess compares the current process name with the package name, so it depends on
 * both lookups.
 */
package app.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public class AppInfoUtils {
    public static String getCurrentProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            // The loop finds the entry whose pid equals this process's pid. A null list or any
            // other failure throws and is swallowed below, so the method returns null then, and
            // also when no entry matches.
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so it counts as not the main thread.
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    public static String getPackageName(Context context) {
        // GET_CONFIGURATIONS is the flag passed to the lookup. A failed lookup gives null here,
        // which becomes "" below.
        PackageInfo packageInfo = getPackageInfo2(context);

        if (packageInfo != null) {
            return packageInfo.packageName;
        }

        return "";
    }

    public static Boolean isPreMarshmallow() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);

        if (packageInfo != null) {
            return packageInfo.versionName;
        }

        return "";
    }

    public static int getTargetSdkVersion(Context context) {
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // Any failure, such as a missing package or service, leaves 0, which callers should
            // treat as "unknown".
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            Logger.exception("", e);
        }
        return targetSdkVersion;
    }

    /**
     * @param context 上下文
     * @return PackageInfo 包信息
     */
    private static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            Logger.exception("", e);
        }
        return pi;
    }


    /**
     * This Method checks if we are in Main i.e Current process matches with Package name
     */
    public static boolean isMainProcess(Context context) {
        String currentProcessName = getCurrentProcessName(context);
        String packageName = getPackageName(context);
        // When either name can't be found, the check assumes the main process, so a failed lookup
        // never skips main-process work. Example: process "app:push" with package "app" returns
        // false.
        if (TextUtils.isEmpty(currentProcessName) || TextUtils.isEmpty(packageName)) {
            return true;
        } else if (currentProcessName.equals(packageName)) {
            return true;
        } else {
            return false;
        }
    }
}
