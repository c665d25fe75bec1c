// Stand-in for the vivo ad SDK's click area check (not in the first commit) that
// splash.AbstractSplashAd asks before a click outside the ad's button: the stand-in's ads are
// clickable all over.
package util;

import com.vivo.ad.model.b;

public class ClickChecker {
    public static boolean isClickable(b adData) {
        return true;
    }
}
