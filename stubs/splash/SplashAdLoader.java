// Stand-in for the vivo ad SDK's splash ad, under the name the app imports it by
// (splash.SplashAdLoader). Ad services are not rebuilt: loadAd hands over a placeholder view
// labelled as an ad (ready, then shown once on screen), a click on it is a click, and the splash
// ends after 3 s. Its price is 0.
package splash;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.ATPlaceholder;

import adsdk.AdLoadError;
import adsdk.SplashParams;

public class SplashAdLoader {
    private final Activity activity;
    private final SplashLoadListener listener;
    private final SplashParams params;
    private boolean destroyed;

    public SplashAdLoader(Activity activity, SplashLoadListener listener, SplashParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        ATPlaceholder.MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            View view = ATPlaceholder.label(activity, params.getAdId(), v -> listener.onAdClick());
            listener.onAdReady(view);
            listener.onAdShow();
            ATPlaceholder.MAIN.postDelayed(() -> {
                if (!destroyed) {
                    listener.onAdTimeOver();
                }
            }, 3000);
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
