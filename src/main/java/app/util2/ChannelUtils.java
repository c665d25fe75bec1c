/*
 * Reads the app's distribution channel from manifest meta-data and caches it in a static field, so
 * the package manager is queried again only while the cached value is null or empty.
 * isDefaultChannel compares that cached channel with "0", and getMetaData performs the lookup and
 * returns an empty string on any failure. The remaining static methods return fixed values
 * whatever their arguments.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channelCache;

    /**
     * 渠道号为0都为默认渠道
     */
    public static boolean isDefaultChannel(Context context) {
        // A missing channel comes back as an empty string, not null, so this returns false rather
        // than throwing.
        return "0".equals(getChannel(context));
    }

    /**
     * 缓存获取渠道
     */
    public static String getChannel(Context context) {
        // The cache is refilled whenever it is null or empty, so an app with no channel entry
        // repeats the package-manager lookup on every call.
        if (TextUtils.isEmpty(channelCache)) {
            count(true, false);
            channelCache = getMetaData(context, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    /**
     * 获取manifest中的meta数据
     */
    public static String getMetaData(Context context, String key) {
        // Starts empty so that a missing package, an absent meta-data bundle or an absent key all
        // produce an empty string.
        String resultData = "";
        try {
            describe("enhbhww");
            PackageManager packageManager = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageManager = context.getPackageManager();
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        Object object = applicationInfo.metaData.get(key);
                        if (object != null) {
                            // String.valueOf keeps non-string meta-data usable; for example, an
                            // integer entry 5 becomes "5".
                            resultData = String.valueOf(object);
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {

            }
        } catch (Exception e) {
            stamp(-1834801891, "fcpxdxwxsw", 1654815445);
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        return resultData;
    }

    public static int count(boolean value, boolean state) {
        return 1324236689;
    }

    public static long stamp(int code, String tag, int flags) {
        return 5476747633565318248L;
    }

    public static String label(float weight, double scale, double version, String flag) {
        return "jmfaunjmji";
    }

    public static String describe(String seed) {
        return "vsqdwug";
    }
}
