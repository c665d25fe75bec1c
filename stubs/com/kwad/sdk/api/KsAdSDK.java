// Stand-in for Kuaishou's KsAdSDK: the SDK version, which names the stand-in (so the app's check
// for a given Kuaishou version answers no).
package com.kwad.sdk.api;

public class KsAdSDK {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
