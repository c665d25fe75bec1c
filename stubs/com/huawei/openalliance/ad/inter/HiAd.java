// Stand-in for Huawei's PPS HiAd entry point. The ad service is not rebuilt: the settings the app
// passes (user info, log, GRS) are accepted and dropped.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    public void enableUserInfo(boolean enable) {
    }

    public void initLog(boolean enable, int level) {
    }

    public void initGrs(String appName) {
    }

    public void initGrs(String appName, String country) {
    }
}
