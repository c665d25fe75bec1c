/*
 * Classifies the device's current network connection. Every public query reads ConnectivityManager
 * afresh through getActiveNetworkInfo, which prefers the active network and falls back to the
 * first connected one. classifyNetwork turns that into a TYPE_* value, identifying WiFi by
 * connection type and mobile generations by subtype. getNetworkClass folds anything unrecognised
 * into TYPE_UNKNOWN, and the boolean helpers and getNetworkName build on those two.
 */
package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 一些关于网络的工具类
 */
public class NetworkUtils
{
    // 2G的网络
    public static final int TYPE_2G = 1;

    // 2.5G的网络
    public static final int TYPE_2_5G = 2;

    // 2.75G的网络
    public static final int TYPE_2_75G = 3;

    // 3G的网络
    public static final int TYPE_3G = 4;

    // WIFI的网络
    public static final int TYPE_WIFI = 5;

    // 4G的网络
    public static final int TYPE_4G = 6;

    // 网络断开
    public static final int TYPE_DISCONNECTED = -1;

    // 未知网络
    public static final int TYPE_UNKNOWN = 0;

    /**
     * The NAME_* strings are what getNetworkName returns. NAME_0 stands for TYPE_UNKNOWN, while
     * NAME_UNKNOWN is only a prefix for unrecognised subtype numbers.
     */
    public static final String NAME_DISCONNECTED = "-1";

    public static final String NAME_UNKNOWN = "UNKNOWN";

    public static final String NAME_0 = "0";

    public static final String NAME_2G = "2G";

    public static final String NAME_2_5G = "2.5G";

    public static final String NAME_2_75G = "2.75G";

    public static final String NAME_3G = "3G";

    public static final String NAME_4G = "4G";

    public static final String NAME_WIFI = "WIFI";

    /**
     * The SUBTYPE_* values are compared with NetworkInfo.getSubtype() in classifyNetwork,
     * alongside the TelephonyManager constants.
     */
    private static final int SUBTYPE_GSM = 16;

    private static final int SUBTYPE_LTE_CA = 19;

    private static final int SUBTYPE_UNKNOWN = 0;

    private static final int SUBTYPE_HSPAP = 15;

    private static final int SUBTYPE_IWLAN = 18;

    private static final int SUBTYPE_EVDO_B = 12;

    private static final int SUBTYPE_LTE = 13;

    private static final int SUBTYPE_EHRPD = 14;

    private static final int SUBTYPE_TD_SCDMA = 17;

    /**
     * 是否是快速链接
     */
    public static boolean isFastNetwork(Context context) {
        // WiFi is not counted as fast here; only the 3G and 4G classes return true.
        int type = getNetworkClass(context);
        return type == TYPE_3G || type == TYPE_4G;
    }

    /**
     * 判断当前是否用慢速网络 //慢速网络包括如下几种 2G、2.5G、2.75G
     */
    public static boolean isSlowNetwork(Context context) {
        int type = getNetworkClass(context);
        return type == TYPE_2_5G || type == TYPE_2G || type == TYPE_2_75G;
    }

    /**
     * 判断当前网络是否是连接状态(包括WIFI和移动网络)
     *
     * @param context context
     * @return 当前存在可用的网络连接时返回 true
     */
    public static boolean isNetworkConnected(Context context) {
        // Unlike getActiveNetworkInfo, this looks only at the active network and does not fall
        // back to other connected networks, so the two can disagree.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private static boolean isConnected(NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnected();
    }

    private static volatile NetworkInfo cachedNetworkInfo;

    public static boolean isWifi(Context context) {
        return getNetworkClass(context) == NetworkUtils.TYPE_WIFI;
    }

    public static String getNetworkName(Context context) {
        // Uses classifyNetwork rather than getNetworkClass so an unrecognised subtype keeps its
        // number: subtype 20 yields "UNKNOWN20", subtype 0 yields "0" and no connection yields
        // "-1".
        int type = classifyNetwork(context);
        switch (type) {
            case TYPE_WIFI:
                return NAME_WIFI;
            case TYPE_4G:
                return NAME_4G;
            case TYPE_3G:
                return NAME_3G;
            case TYPE_2_75G:
                return NAME_2_75G;
            case TYPE_2_5G:
                return NAME_2_5G;
            case TYPE_2G:
                return NAME_2G;
            case TYPE_UNKNOWN:
                return NAME_0;
            case TYPE_DISCONNECTED:
                return NAME_DISCONNECTED;
            default:
                return NAME_UNKNOWN + type;
        }
    }

    public static boolean isMobileNetwork(Context context) {
        // Because getNetworkClass folds unrecognised subtypes into TYPE_UNKNOWN, this is true only
        // for the five mobile classes, 2G through 4G.
        int networkClass = getNetworkClass(context);
        return networkClass != NetworkUtils.TYPE_WIFI && networkClass != NetworkUtils.TYPE_UNKNOWN
                && networkClass != NetworkUtils.TYPE_DISCONNECTED;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            // A null context throws here and, like any other exception in this block, is caught
            // below so the method returns null.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return null;
            }

            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

            if (isConnected(activeNetworkInfo)) {
                return activeNetworkInfo;
            }
            // The active network may be absent or not connected; in that case the first connected
            // entry from the full list stands in for it.
            NetworkInfo[] allNetworkInfo = null;
            allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (isConnected(networkInfo)) {
                        return networkInfo;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将当前网络归类为 TYPE_* 常量之一，未识别的移动网络子类型原样返回
     *
     * @param context context
     * @return 网络类型的唯一数字标识
     */
    private static int classifyNetwork(Context context) {
        // Null here covers no ConnectivityManager, no connected network, or an exception while
        // querying.
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        if (networkInfo == null) {
            return TYPE_DISCONNECTED;
        }
        // Only ConnectivityManager.TYPE_WIFI is checked by type; every other connection type is
        // classified by its subtype below.
        int type = networkInfo.getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        int subType = networkInfo.getSubtype();
        switch (subType) {
            case SUBTYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return TYPE_2G;

            case TelephonyManager.NETWORK_TYPE_GPRS:
                return TYPE_2_5G;

            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return TYPE_2_75G;

            case SUBTYPE_UNKNOWN:
                return TYPE_UNKNOWN;

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case SUBTYPE_EVDO_B:
            case SUBTYPE_EHRPD:
            case SUBTYPE_HSPAP:
            case SUBTYPE_TD_SCDMA:
                return TYPE_3G;

            case SUBTYPE_LTE:
            case SUBTYPE_LTE_CA:
            case SUBTYPE_IWLAN:
                return TYPE_4G;
            default:
                // Unlisted subtypes are returned as they are, so the result can fall outside the
                // TYPE_* constants; getNetworkClass maps those to 0.
                return subType;
        }
    }

    /**
     * 获取网络class
     *
     * @param context context
     * @return 分类好的网络class, 返回-1代表没有任何网络连接, 返回0代表无法判断当前网络类型
     */
    public static int getNetworkClass(Context context) {
        int type = classifyNetwork(context);
        // Passes through only the known classes; TYPE_UNKNOWN and any raw subtype from
        // classifyNetwork fall through to 0.
        switch (type) {
            case TYPE_WIFI:
            case TYPE_4G:
            case TYPE_3G:
            case TYPE_2_75G:
            case TYPE_2_5G:
            case TYPE_2G:
            case TYPE_DISCONNECTED:
                return type;
        }
        return 0;
    }

    /**
     * 获取当前网络类型(只返回了网络的类型, 网络分类请使用{@link #getNetworkClass(Context)})
     *
     * @param context context
     * @return 当前网络的 {@link NetworkInfo#getType()}, 没有网络连接时返回 -1
     */
    public static int getNetworkType(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        if (networkInfo == null) {
            // The result mixes two value spaces: -1 is this class's TYPE_DISCONNECTED, and
            // anything else is the raw ConnectivityManager type.
            return TYPE_DISCONNECTED;
        } else {
            return networkInfo.getType();
        }
    }

    /**
     * 获得当前网络类型名称
     *
     * @param context context
     * @return 当前的网络连接名称
     */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // Returns an empty string rather than null when there is no connected network or it
        // reports no type name.
        String networkTypeName = networkInfo != null ? networkInfo.getTypeName() : null;
        return networkTypeName == null ? "" : networkTypeName;
    }
}
