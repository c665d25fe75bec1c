// Stand-in for the vivo ad SDK's splash of one ad type (not in the first commit) that
// splash.FeedAdView extends: loadAd binds the ad to a splash view (the SDK's view stand-in s),
// showAd shows it, a render failure goes to the load callback. Ad services are not rebuilt: the
// result reports are dropped.
package splash;

import android.app.Activity;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.s;

import common.AdReportInfo;
import core.AdLoadError;
import core.AdRequest;
import model.AdError;

public abstract class BaseSplashAd {
    protected final Activity activity;
    protected final AdRequest adRequest;
    protected b adData;
    protected AdLoadCallback loadCallback;
    protected s splashView;
    protected long showStartTime;

    public BaseSplashAd(Activity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    public abstract void onAdLoaded(b adData, long sdkStartTime);

    public abstract void showCachedAd();

    public void loadAd(b adData, long sdkStartTime) {
        if (splashView == null) {
            splashView = new s(activity, adRequest);
        }
        splashView.bindAd(adData, null);
    }

    public void showAd() {
        if (splashView != null) {
            splashView.showAd();
        }
    }

    public void onRenderFailed(AdError error) {
        if (loadCallback != null) {
            loadCallback.onAdFailed(new AdLoadError(error.getCode(), error.getMessage()));
        }
    }

    public void reportAdResult(AdReportInfo info) {
    }
}
