// Stand-in for the vivo ad SDK's deep link watcher (not in the first commit) under the name
// splash.AbstractSplashAd imports: it registers the ad's listener under the ad's callback id with the
// app's app.ad.callback.DeepLinkManager, which hands on the statuses the app store broadcasts. The
// SDK's own follow-up on a status (landing page, reports) is an ad service and is not rebuilt.
package deeplink;

import android.app.Activity;

import com.vivo.ad.model.b;

import app.ad.callback.DeepLinkListener;
import app.ad.callback.DeepLinkStatus;

public class DeepLinkManager {
    public static void register(b adData, DeepLinkListener listener) {
        if (adData != null && adData.b() != null) {
            app.ad.callback.DeepLinkManager.getInstance().addListener(adData.b(), listener);
        }
    }

    public static void unregister(b adData) {
        if (adData != null && adData.b() != null) {
            app.ad.callback.DeepLinkManager.getInstance().removeKey(adData.b());
        }
    }

    public static void handleStatus(DeepLinkStatus status, b adData, Activity activity) {
    }
}
