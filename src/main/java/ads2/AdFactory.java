/*
 * The method names do not follow the ad type; the return type tells it. For example, loadRewardAd
 * gives an InterstitialAd and loadInterstitialAd gives a RewardAd. Each loader takes an AdSlot2
 * and the Activity the ad belongs to.
 */
package ads2;

import android.app.Activity;

import app.sdk.ad.data.bean.AdSlot2;

/**
 * 广告对象工厂
 * <br/><br/>
 * The ad objects by ad type (AdManager2.getSettings(), implemented by ads.AdProvider over
 * app.ads6.AdLoader): ...ByCode and code-taking ones look the ad code's position up; the others
 * take the type's default position.
 */
public interface AdFactory {
    /** Waterfall of a reward and a full-screen ad code. */
    InterstitialLoader createPopup(Activity activity, String adCode, String secondAdCode);

    AdApi createController(Activity activity);

    /** Banner (type 2). */
    AdLoader createNativeAd(AdSlot2 slot, Activity activity);

    /** Full-screen interstitial video (type 7). */
    InterstitialAd loadRewardAd(AdSlot2 slot, Activity activity);

    /** Interaction (type 3). */
    InteractionAd loadFullScreenAd(AdSlot2 slot, Activity activity);

    /** Feed (type 0). */
    AdProvider loadChannelAd(AdSlot2 slot, Activity activity);

    /** Reward video (type 4). */
    RewardAd loadInterstitialAd(AdSlot2 slot, Activity activity);

    /**
     * Returns a RewardAd, the same interface as loadInterstitialAd.
     */
    RewardAd loadRewardVideoAd(AdSlot2 slot, Activity activity);

    /**
     * Returns an InteractionAd, the same interface as loadFullScreenAd.
     */
    InteractionAd loadFullScreenAdByCode(AdSlot2 slot, Activity activity);

    /** Full-screen video (type 5). */
    RewardVideoOwner loadSplashAd(AdSlot2 slot, Activity activity);

    /**
     * Same return type as loadSplashAd, the full-screen video.
     */
    RewardVideoOwner loadSplashScreenAd(AdSlot2 slot, Activity activity);

    /**
     * Returns an AdProvider, the feed interface also returned by loadChannelAd.
     */
    AdProvider loadChannelAdByCode(AdSlot2 slot, Activity activity);

    /** Splash (type 1). */
    AdResult loadBannerAd(AdSlot2 slot, Activity activity);

    /**
     * Returns an AdResult like loadBannerAd, and also takes a channel string.
     */
    AdResult loadBannerAdById(AdSlot2 slot, String channel, Activity activity);

    /**
     * Unlike the others, it takes a plain ad code string and reports through a VideoAdCallback
     * instead of returning an ad object.
     */
    void showRewardVideo(Activity activity, String adCode, VideoAdCallback callback);

    /** Native feed (type 0) whose views the caller binds. */
    AdInteractionRegistrar createBannerView(AdSlot2 slot, Activity activity);
}
