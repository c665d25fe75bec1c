// Stand-in for the vivo ad SDK's report sender (not in the first commit) that splash.AbstractSplashAd
// calls on load, show, click and close; the ad service is not rebuilt, so the reports are dropped.
package util;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a_2;

import api.AdParams;
import entity.ClickExtra;

public class AdHolder {
    public static void reportResponse(String posId, b adData, String token, String source, int count) {
    }

    public static void reportEvent(b adData, a_2.a_3 event, String sourceTag) {
    }

    public static void reportClose(b adData, long duration, int closeType, String posId, String sourceTag) {
    }

    public static void reportAdClick(b adData, boolean adway, int x, int y, int downX, int downY, String posId,
                                     int openedApplet, String sourceTag, int renderType, boolean upload, boolean clickArea) {
    }

    public static void reportMonitor(b adData, a_2.a_3 event, int x, int y, int downX, int downY, ClickExtra extra,
                                     int rawX, int rawY, int rawDownX, int rawDownY, String sourceTag, a_2.b effect) {
    }

    public static void reportExposure(b adData, AdParams params, int adType, int renderType, String posId,
                                      long duration, String renderMode, int count) {
    }
}
