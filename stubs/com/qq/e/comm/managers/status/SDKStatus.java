// Stand-in for Tencent GDT's SDKStatus: the SDK version, which names the stand-in (so the app's
// check for a given GDT version answers no).
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
