// Stand-in for the vivo ad SDK's click handler (not in the first commit) that splash.AbstractSplashAd
// calls on a click: the SDK would open the ad's landing page, app or mini program; ad services are
// not rebuilt, so nothing opens and 0 (no mini program) is returned.
package util;

import android.app.Activity;

import com.vivo.ad.model.b;

public class ClickDispatcher {
    public static int dispatch(Activity activity, b adData, boolean clickArea, boolean slide, String sourceTag,
                               String posId, String extraInfo, int renderType, int flag) {
        return 0;
    }
}
