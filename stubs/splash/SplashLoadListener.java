// Stand-in for the vivo ad SDK's splash listener, under the name the app imports it by
// (splash.SplashLoadListener).
package splash;

import android.view.View;

import adsdk.AdLoadError;

public interface SplashLoadListener {
    void onAdFailed(AdLoadError error);

    void onAdReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
