/*
 * Static helpers that query the running app and the device through Android system services:
 * process name, version code and name, task and foreground state, icon, clipboard text, screen
 * width, Wi-Fi state, manifest metadata and a channel value. Most of them catch exceptions and
 * return 0, null or an empty string instead of throwing. Version name, channel and screen width
 * are cached in static fields after the first non-empty or non-zero lookup, so later calls return
 * that first value. isMainProcess chooses between two process-name lookups depending on whether
 * PrivacyActivity reports the privacy prompt as shown.
 */
package app.ads3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import app.bridge.AdUtils;
import ad.splash.PrivacyActivity;

public class AppInfo2 {
    private static final String constantValue = "\u344A";

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim strips the trailing NUL bytes along with
     * spaces, since it removes every character up to U+0020. Any failure, including a null line
     * making trim throw, falls back to the package name.
     */
    private static String getProcessName(Context context) {
        try {
            File mFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(mFile));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Returns 0 when the package lookup fails, so callers cannot tell a failure from a real code
     * of 0.
     */
    public static int getVersionCode(Context context) {
        try {
            String pkName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 判断是否有正在运行的任务
    public static boolean hasRunningTask(Context context) {
        // Returns false for a null context, a missing ActivityManager or an empty task list.
        if (context == null) return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;

        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return false;
        }

        boolean hasRunning = false;
        // The loop never breaks early; the result is true as soon as any one task passes the
        // version-specific check.
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null) {
                // Android 10及以上版本需要更严格的判断
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 检查任务是否正在运行
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        hasRunning = true;
                    }
                } else {
                    // Android 10 以下
                    // 检查任务ID是否有效
                    if (taskInfo.id != -1) {
                        hasRunning = true;
                    }
                }
            }
        }
        return hasRunning;
    }

    /**
     * Returns null if the application info cannot be loaded.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            return appInfo.loadIcon(pm);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /*
     * 方法描述                :  读取剪贴板文本
     */
    public static String getClipboardText(Context context) {
        String cliptext;
        if (Build.VERSION.SDK_INT >= 11) {
            final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            final ClipData clipData = (clipboard != null ? clipboard.getPrimaryClip() : null);
            // 包含数据
            if (clipData != null && clipData.getItemCount() > 0){
                ClipData.Item item = clipData.getItemAt(0);
                // Gets the clipboard as text.
                if (item != null && item.getText() != null) {
                    cliptext = item.getText().toString();
                    return cliptext;
                }
            }
            return "";

        } else {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip == null || clip.getText() == null) {
                return "";
            }
            cliptext = clip.getText().toString();
            return cliptext;
        }
    }

    public static String getClipboardCode(Context context) {
        String code = getClipboardText(context);
        // Accepts only 1 to 10 ASCII letters or digits as the whole string: "AB12cd" is returned,
        // while "AB 12", an 11-character code or an empty clipboard give "".
        if (code.matches("^[0-9a-zA-Z]{1,10}$")) {
            return code;
        }
        return "";
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        // Once privacy has been shown the ActivityManager list is used, otherwise /proc is read;
        // getCurrentProcessName returns "" when the pid is not found, which makes the comparison
        // false.
        String processName = PrivacyActivity.hasShownPrivacy(context) ?
                getCurrentProcessName(context) :
                getProcessName(context);
        return processName.equals(context.getPackageName());
    }



    /**
     * True only when a process named exactly as the package is at IMPORTANCE_FOREGROUND; processes
     * with a suffixed name such as "pkg:remote" never match.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String mainProcessName = context.getPackageName();
        // 获取Android当前所有运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> alRunning = am.getRunningAppProcesses();
        if (alRunning == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo rapi : alRunning) {
            if (rapi != null && rapi.processName.equals(mainProcessName)
                    && rapi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    private static String versionName; // 版本名
    private static String channel;

    /**
     * A null or empty cached name triggers a new lookup on each call; if the lookup throws, the
     * cached value, possibly null, is returned.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(versionName)) {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private static int screenWidth = 0;

    /**
     * The width measured on the first call is kept, so a later rotation or size change is not
     * reflected.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    /**
     * Returns false when there is no ConnectivityManager, no Wi-Fi network info, or the query
     * throws.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager ins = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ins != null) {
            try {
                NetworkInfo mWiFi = ins.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mWiFi != null) {
                    return mWiFi.isConnected();
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns "" when no running process matches this pid or when anything throws, including a
     * null process list.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                Iterator<ActivityManager.RunningAppProcessInfo> i = processes.iterator();
                while (i.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = i.next();
                    if (info.pid == android.os.Process.myPid()) {
                        currentProcessName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return currentProcessName;
    }

    /**
     * Any SDK above 28 counts; at 28 or below, only a one-letter codename from Q to Z does, so "Q"
     * gives true and "REL" gives false.
     */
    public static boolean isPreviewSdk() {
        if (Build.VERSION.SDK_INT > 28) return true;
        return Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z';
    }

    /**
     * The value from AdUtils.getExtra is cached once it is non-empty; while it is empty the call
     * is repeated each time.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(channel)) {
                channel = AdUtils.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }


    /**
     * Any metadata type is returned through toString, so an integer 5 becomes "5"; a missing key
     * or any failure gives null.
     */
    public static String getMetaDataValue(Context context, String name) {
        String result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                Object value = applicationInfo.metaData.get(name);
                if (value != null) {
                    result = value.toString();
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
}
