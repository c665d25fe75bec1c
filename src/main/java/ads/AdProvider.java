/*
 * Implements AdFactory by forwarding each request for a popup, controller, native, reward,
 * full-screen, channel, interstitial, splash, banner or feed ad to a static AdLoader method,
 * passing the same slot and activity. Two of these methods set the slot's param to 1 before
 * forwarding. showRewardVideo is the only method with logic of its own. It builds an AdSlot2 from
 * the ad code and a user id, loads a reward ad through the AdManager2 singleton, and turns the
 * listener's show, error and close events into calls on the caller's VideoAdCallback.
 */
package ads;

import android.app.Activity;

import app.sdk.ad.data.bean.AdSlot2;

import strings.StringDecoder;

import app.util.DeviceUtils2;
import app.ads6.AdLoader;

import ads2.AdApi;
import ads2.AdFactory;
import ads2.AdInteractionRegistrar;
import manager.AdManager2;
import ads2.AdResult;
import ads2.InteractionAd;
import ads2.InterstitialAd;
import ads2.RewardAd;
import ads2.VideoAdCallback;
import ads2.RewardVideoOwner;
import ads2.InterstitialLoader;

public class AdProvider implements AdFactory {
    @Override
    public InterstitialLoader createPopup(Activity activity, String adCode, String mainName) {
        return AdLoader.createInteractionRegistrar(activity, adCode, mainName);
    }

    @Override
    public AdApi createController(Activity activity) {
        return AdLoader.createAdapter(activity);
    }

    @Override
    public ads2.AdLoader createNativeAd(AdSlot2 slot, Activity activity) {
        return AdLoader.createNativeAd(slot, activity);
    }

    @Override
    public InterstitialAd loadRewardAd(AdSlot2 slot, Activity activity) {
        return AdLoader.loadRewardAd(slot, activity);
    }

    @Override
    public InteractionAd loadFullScreenAd(AdSlot2 slot, Activity activity) {
        return AdLoader.loadFullScreenAd(slot, activity);
    }

    @Override
    public ads2.AdProvider loadChannelAd(AdSlot2 slot, Activity activity) {
        return AdLoader.loadChannelAd(slot, activity);
    }

    @Override
    public RewardAd loadInterstitialAd(AdSlot2 slot, Activity activity) {
        // setParam runs on the caller's own slot object before it is forwarded. The isEnabled
        // result on the next line is discarded.
        slot.setParam(1);
        isEnabled(0.9670126F, 270806567, 0.9557286419893535, -911180204);
        return AdLoader.loadInterstitialAd(slot, activity);
    }

    @Override
    public RewardAd loadRewardVideoAd(AdSlot2 slot, Activity activity) {
        // Forwards to loadInterstitialAdByCode rather than a reward-video loader, and returns that
        // loader's RewardAd.
        return AdLoader.loadInterstitialAdByCode(slot, activity);
    }

    @Override
    public InteractionAd loadFullScreenAdByCode(AdSlot2 slot, Activity activity) {
        return AdLoader.loadFullScreenAdByCode(slot, activity);
    }

    @Override
    public RewardVideoOwner loadSplashAd(AdSlot2 slot, Activity activity) {
        return AdLoader.loadSplashAd(slot, activity);
    }

    @Override
    public RewardVideoOwner loadSplashScreenAd(AdSlot2 slot, Activity activity) {
        // Uses AdLoader.createSplashAd, whereas loadSplashAd above uses AdLoader.loadSplashAd.
        return AdLoader.createSplashAd(slot, activity);
    }

    @Override
    public ads2.AdProvider loadChannelAdByCode(AdSlot2 slot, Activity activity) {
        return AdLoader.loadChannelAdByCode(slot, activity);
    }

    @Override
    public AdResult loadBannerAd(AdSlot2 slot, Activity activity) {
        return AdLoader.createBannerAd(slot, activity);
    }

    @Override
    public AdResult loadBannerAdById(AdSlot2 slot, String str, Activity fromActivity) {
        // As in loadInterstitialAd, the caller's slot gets param 1 before it is forwarded.
        slot.setParam(1);
        lookupTag(493047070, "tvx");
        return AdLoader.loadBannerAdById(slot, str, fromActivity);
    }

    @Override
    public void showRewardVideo(Activity activity, String adCode, VideoAdCallback callback) {
        lookupTag(-1619553480, "dyx");
        // An empty or null ad code becomes null, so the slot carries either a non-empty code or
        // none.
        String kk = DeviceUtils2.isNullOrEmpty(adCode) ? null : adCode;
        getTag();
        // The fallback user id is built at run time from two byte arrays.
        String checkedAdx = StringDecoder.decode(new byte[]{-31, 110, -15, 111, -35, 121, -91, 47, -89}, new byte[]{-108, 29});
        String sdkNameId = AdManager2.getInstance().getDeviceId();
        // Falls back to a fixed user id when the platform provides none
        String configInfo = !DeviceUtils2.isNullOrEmpty(sdkNameId) ? sdkNameId : checkedAdx;
        getSuffix();

        // The accepted size is always 1080x1920, whatever the activity's screen size.
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(kk)
                .adViewAcceptedSize(1080, 1920)
                .userId(configInfo)
                .build();

        lookupTag(-49271114, "gawu");
        // Each call creates a new listener, so its skipped flag only tracks that one load.
        AdManager2.getInstance().loadRewardAd(slot, activity).loadApp(new RewardAd.RewardListener() {
            // Starts false and is set only by onSkippedVideo. It is read when the ad closes.
            private boolean skipped;

            @Override
            public void onSkippedVideo() {
                skipped = true;
                trace(388112654, 0.17551512F);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            // Reward verification is ignored. Completion is judged only from skip and close
            // events.
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // An error reports onVideoError. If a close event follows and no skip was seen,
                // onAdClose would still call onVideoComplete.
                callback.onVideoError();
                trace(-250850827, 0.32194322F);
            }

            @Override
            public void onAdShow(String platform) {
                callback.onVideoShow();
            }

            @Override
            public void onAdClose(String codeId) {
                // For example, a skip followed by a close gives no onVideoComplete, while a close
                // with no skip gives exactly one.
                if (!skipped) {
                    callback.onVideoComplete();
                }
                trace(-290037381, 0.7934908F);
            }

            @Override
            public void onEvent(int code, String message) {
            }

            // Ignores both arguments and does nothing.
            public static void trace(int i, float f) {
            }
        }, true);
        getTag();
    }

    @Override
    public AdInteractionRegistrar createBannerView(AdSlot2 slot, Activity activity) {
        return AdLoader.createFeedAd(slot, activity);
    }

    /**
     * Returns the same fixed string whatever the arguments. getSuffix, lookupTag and getTag below
     * likewise ignore their inputs, and their results are discarded at every call site in this
     * class.
     */
    public static String buildTag(long tid, double ctime, int imageInt) {
        return "oxetgbbvsp";
    }

    /**
     * Always returns false, so its call in loadInterstitialAd only evaluates constant arguments.
     */
    public static boolean isEnabled(float verNum, int length, double b, int f) {
        return false;
    }

    public static String getSuffix() {
        return "syakipj";
    }

    public static String lookupTag(int i, String s) {
        return "cuiw";
    }

    public static String getTag() {
        return "dscuj";
    }
}
