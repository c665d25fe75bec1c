// Stand-in for the Noah ad SDK's (renamed com.elravo) entry point. The ad service is not rebuilt:
// init accepts the configuration and drops it, and ads load from the stand-in's placeholders
// (NativeAd, RewardedVideoAd) whether or not it ran.
package com.elravo.api;

import android.app.Application;

public class NoahSdk {
    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
    }

    public static String getSdkVersionName() {
        return "stand-in";
    }
}
