/*
 * A splash view for a single feed ad. onAdLoaded stores the ad data and starts loading it, and
 * showCachedAd shows the rendered splashView through loadCallback. Both a shown ad and a render
 * failure are reported with the feed type.
 */
package splash;

import android.app.Activity;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.s;

import annotations.NonNullAnnotation;
import common.AdReportInfo;
import config.SettingsData;
import core.AdLoadError;
import core.AdRequest;
import model.AdError;

public class FeedAdView extends BaseSplashAd {

    public FeedAdView(Activity activity, AdRequest adRequestInfo) {
        super(activity, adRequestInfo);
    }

    @Override
    public void showAd() {
        super.showAd();
        // Reported after the base showAd. The request id, material id, token and extra come from
        // the ad data stored in onAdLoaded.
        reportAdResult(new AdReportInfo()
                .setAdType(SettingsData.AdType.FEED)
                .setSuccess(true)
                .setRequestId(adData.e())
                .setMaterialId(adData.Y())
                .setToken(adData.S())
                .setExtra(adData.P()));
    }

    @Override
    public void onRenderFailed(@NonNullAnnotation AdError error) {
        super.onRenderFailed(error);
        // A failure takes its ids, token, code and message from the error rather than from adData.
        reportAdResult(new AdReportInfo()
                .setAdType(SettingsData.AdType.FEED)
                .setSuccess(false)
                .setRequestId(error.getRequestId())
                .setMaterialId(error.getMaterialId())
                .setToken(error.getToken())
                .setErrorCode(error.getCode())
                .setErrorMessage(error.getMessage()));
    }

    @Override
    public void onAdLoaded(@NonNullAnnotation b adData, long sdkStartTime) {
        // Stored before loadAd so that showAd can read it later.
        this.adData = adData;
        loadAd(adData, sdkStartTime);
    }

    @Override
    public void showCachedAd() {
        // Needs both a callback and a rendered splashView. With a callback but no view it fails
        // with 40218; with no callback nothing happens.
        if (loadCallback != null && splashView != null) {
            splashView.showAd();
            loadCallback.onShow(splashView);
            // Replaces the start time that AdSlotManager set just before this call with the moment
            // the ad was actually shown.
            showStartTime = System.currentTimeMillis();
        } else if (loadCallback != null){
            loadCallback.onAdFailed(new AdLoadError(40218, "没有广告，建议过一会儿重试"));
        }
    }
}
