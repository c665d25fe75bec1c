/*
 * getName and getVersion identify the sender, and initSdk sets it up with an app name and an error
 * callback. Each load or bind method takes an AdRequestBuilder plus the callback type of its
 * format: VideoCallback for reward, dialog, mix, plain and fullscreen video; AdListener2 for
 * splash and full interaction; BasicAdCallback for feed and CPU ads; InteractionCallback for
 * native feed; CloseCallback for banners. loadPodAd takes no callback, and bindView takes an ad
 * view that is already built.
 */
package sdk.api;

import android.content.Context;
import android.view.View;

import ads.AdCallbacks;
import app.reward.AdRequestBuilder;

/**
 * The ad SDK's request sender (ad.sdk.wrapper.AdWrapper, handed out by
 * account.AccountManager.getRequestSender()): every kind of ad, requested with an AdRequestBuilder.
 */
public interface RequestSender {
    String getName();

    String getVersion();

    void loadRewardVideo(AdRequestBuilder builder, AdCallbacks.VideoCallback callback);

    void loadSplashAd(AdRequestBuilder builder, AdCallbacks.AdListener2 listener);

    void loadPodAd(AdRequestBuilder builder);

    void loadFeedAd(AdRequestBuilder builder, AdCallbacks.BasicAdCallback callback);

    void loadVideoWithDialog(AdRequestBuilder builder, AdCallbacks.VideoCallback callback);

    void loadMixVideo(AdRequestBuilder builder, AdCallbacks.VideoCallback callback);

    void loadVideoAd(AdRequestBuilder builder, AdCallbacks.VideoCallback callback);

    void initSdk(Context context, String appName, AdCallbacks.ErrorCallback errorCallback);

    void bindBanner(AdRequestBuilder builder, AdCallbacks.CloseCallback callback);

    void bindView(View adView);

    void loadCpuAd(AdRequestBuilder builder, AdCallbacks.BasicAdCallback callback);

    void loadFullInteraction(AdRequestBuilder builder, AdCallbacks.AdListener2 callback);

    void loadNativeFeed(AdRequestBuilder builder, AdCallbacks.InteractionCallback callback);

    void loadFullscreenVideo(AdRequestBuilder builder, AdCallbacks.VideoCallback callback);
}
