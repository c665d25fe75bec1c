// Stand-in for the vivo ad SDK's ad report (not in the first commit) that app.ads.dialog.AdDialog
// sends when a tip option is chosen; the ad service is not rebuilt, so the report is dropped.
package common;

import com.vivo.ad.model.b;

public class AdHolder {
    public static void report(b adModel, String posId) {
    }
}
