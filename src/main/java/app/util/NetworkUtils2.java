/*
 * Reports the device's current connection through Android system services. getConnectionType
 * checks mobile state, then Wi-Fi state, and returns a label. getMobileNetworkType maps the
 * telephony network type to a label by generation. isNetworkAvailable reports whether an active
 * network exists and is available. putLinkProperties writes the active network's link-properties
 * text into a JSONObject. Service names, returned labels and the JSON key all come from
 * StringDecoder.decode.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import strings.StringDecoder;

public class NetworkUtils2 {
    /**
     * Mobile is checked first, so when both mobile and Wi-Fi report CONNECTED the mobile label
     * wins; when neither is connected the result is the empty string.
     */
    public static String getConnectionType(Context con) {
        // A null con throws NullPointerException here, unlike isNetworkAvailable, which checks for
        // null first.
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(
                // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );

        isDebug();
        // A device without a mobile radio has no mobile network info.
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // When there is no mobile info, gprs stays null, which never equals CONNECTED below.
        NetworkInfo.State gprs = mobile != null ? mobile.getState() : null;
        NetworkInfo.State wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        isDebug();

        if(gprs == NetworkInfo.State.CONNECTED) {
            return getMobileNetworkType(con);
        }
        else if(wifi == NetworkInfo.State.CONNECTED) {
            getMagicLong();
            return // 使用反混淆字符串解码(加密参数空,密文参数空)
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        return "";
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise returns the
     * active network's isAvailable flag.
     */
    public static boolean isNetworkAvailable(Context con) {
        boolean isNetworkAvailable = false;
        if(null != con) {
            getMagicLong();
            ConnectivityManager connectivity = (ConnectivityManager) con.getSystemService(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            isDebug();
            // getActiveNetworkInfo returns null when no default network is up, which the check
            // below handles.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if(info != null) {
                isNetworkAvailable = info.isAvailable();
            }
        }
        return isNetworkAvailable;
    }

    /**
     * 常量内部类
     */
    public class NetworkConstants {
        // 使用反混淆字符串解码(加密参数空,密文参数空)
        public static final String constantOne = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // 使用反混淆字符串解码(加密参数空,密文参数空)
        public static final String constantTwo = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // 使用反混淆字符串解码(加密参数空,密文参数空)
        public static final String constantThree = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // 使用反混淆字符串解码(加密参数空,密文参数空)
        public static final String constantFour = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // 使用反混淆字符串解码(加密参数空,密文参数空)
        public static final String constantFive = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        /**
         * Ignores its arguments and returns a constant.
         */
        public static long hashStrings(float base, double value, double max, String tag) {
            return -7228818229324070292L;
        }

        public static long mixSeed(boolean flag, long base) {
            return 5502950756518595697L;
        }
    }

    public static boolean isDebug() {
        return false;
    }

    public static long getMagicLong() {
        return 4582046403623549251L;
    }

    /**
     * Labels the radio technology reported by TelephonyManager.getNetworkType. There is one label
     * for 5G NR, one for the 2G group (GPRS, EDGE, CDMA, 1xRTT, iDEN), one for the 3G group (UMTS,
     * HSPA variants, EVDO, eHRPD) and one for LTE. A default label covers IWLAN and any unlisted
     * or newer type.
     */
    public static String getMobileNetworkType(Context con) {
        TelephonyManager tm = (TelephonyManager) con.getSystemService(
                // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );

        // For example, NETWORK_TYPE_HSPAP falls into the 3G group and returns that group's label.
        switch(tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                isDebug();
                return // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

            case TelephonyManager.NETWORK_TYPE_LTE:
                isDebug();
                return // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

            // IWLAN shares its label with every type not listed above.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            default:
                return // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * Does nothing when either argument is null. Any Throwable from the lookup or from object.put
     * is caught, including one from a null manager, so the method never throws to its caller.
     */
    public static void putLinkProperties(Context context, JSONObject object) {
        if (context == null || object == null) {
            getMagicLong();
            return;
        }
        try {
            // getSystemService(Class) and getActiveNetwork below both need API 23.
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            Network network = null;
            getMagicLong();
            network = manager.getActiveNetwork();
            // properties is null when the network is unknown, and then nothing is written to the
            // object.
            LinkProperties properties = manager.getLinkProperties(network);
            if (properties != null) {
                // 使用反混淆字符串解码(加密参数空,密文参数空)
                object.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), properties.toString());
            }
        } catch (Throwable e) {
            return;
        }
        isDebug();
    }

}
