// Stand-in for the vivo ad SDK's click area rule (not in the first commit) that
// splash.AbstractSplashAd asks: a click counts as in the button area when it came through the button.
package util;

import com.vivo.ad.model.b;

public class JsCallback {
    public static boolean inClickArea(boolean adway, b adData) {
        return adway;
    }
}
