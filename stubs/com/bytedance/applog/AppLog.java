// Stand-in for ByteDance's analytics SDK (RangersAppLog). Analytics are not rebuilt: events and
// settings are accepted and dropped, and no device is registered, so the device id stays empty and
// observers are never told of one.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static String appId = "";

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        appId = config.appId;
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static String getAid() {
        return appId;
    }

    public static String getDid() {
        return "";
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    public static void removeDataObserver(IDataObserver observer) {
    }
}
