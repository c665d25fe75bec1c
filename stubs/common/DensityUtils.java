// Stand-in for the vivo ad SDK's check (not in the first commit) whether an ad shows the feedback
// tips beside app.ads.dialog.AdDialog: the placeholder ads of this build carry no tips.
package common;

import com.vivo.ad.model.b;

public class DensityUtils {
    public static boolean shouldShowTips(b adModel) {
        return false;
    }
}
