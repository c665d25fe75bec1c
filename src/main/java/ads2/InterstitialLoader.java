/*
 * Contract for an interstitial ad with separate request and show steps, each reporting show,
 * close, click, skip and error through InterstitialListener.
 */
package ads2;

import app.sdk.ad.data.bean.AdShowInfo;

/**
 * 插屏广告加载器接口
 */
public interface InterstitialLoader {
    interface InterstitialListener {
        void onAdShow(String scene);
        void onAdClose(AdShowInfo data);
        void onClick();
        void onSkippedVideo();
        void onError(int code, String message);
    }

    void requestAd(InterstitialListener listener);
    void showAd(InterstitialListener listener, boolean asyncPrefetch);
}
