package manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.app.sdk.core.lifecycle.ActivityTracker;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads2.AdApi;
import ads2.AdCallback;
import ads2.AdInteractionRegistrar;
import ads2.AdLoader;
import ads2.AdProvider;
import ads2.AdResult;
import ads2.InteractionAd;
import ads2.InterstitialAd;
import ads2.InterstitialLoader;
import ads2.RewardAd;
import ads2.RewardVideoOwner;
import app.ads2.BaseAdCallback;
import app.bridge.ApiService;
import app.bridge.ModelCallback;
import app.bridge.ServiceLocator;
import app.network2.ApiClient;
import app.sdk.ad.data.bean.AdConfig2;
import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.ChannelConfig;
import app.sdk.ad.data.bean.UserInfoResponse;
import app.sdk.ad.data.bean.UserProfile;
import app.util.DeviceUtils2;
import vch.qqf.common.report.QfqReportEvent;

import org.json.JSONObject;

/**
 * The ad core: one process-wide object holding what the ad layer runs on (the app's init config,
 * the login answer, the server's ad config) and handing out the ad objects of app.ads6.AdLoader's
 * factory (and app.ads4's feed adapter) by ad code and type.
 * <p>
 * It is also the transport app.network.QfqHttpRequest sends through: a POST (request) or a GET
 * (requestAsync; QfqHttpRequest logs its async requests as GET) to url + path on
 * app.network2.ApiClient, answered on the main thread through the callback's onResponse or
 * onErrorResponse.
 */
public class AdManager2 implements ModelCallback {

    private static final AdManager2 INSTANCE = new AdManager2();

    /** The MMKV key QfqNoahCustomConfig reads the device's OAID from. */
    private static final String OAID_KEY = "qfq_oaid";

    private Context context;
    /** The app's init config (ids, channel, mediation ad ids). */
    public AdCallback adParams;
    private UserInfoResponse adInfo;
    private AdConfigParser.AdConfigModel adConfig;
    private boolean loadingConfig;
    private final UserProfile userInfo = new UserProfile();
    /** Ads handed out per ad code, released by destroyAd. */
    private final Map<String, List<Object>> adsByCode = new HashMap<>();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AdManager2 getAdController() {
        return INSTANCE;
    }

    public void request(String url, String path, JSONObject params, ApiService.ResponseCallback callback) {
        ApiClient.getInstance().sendPost(url, path, params, response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onErrorResponse(error);
            }
        });
    }

    public void requestAsync(String url, String path, JSONObject params, ApiService.ResponseCallback callback) {
        ApiClient.getInstance().getWithParams(url, path, params, response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onErrorResponse(error);
            }
        });
    }

    // ---------------- start, login and server config ----------------

    /** Keeps the app's init config and starts following the activity in front. */
    public void init(Application application, AdCallback config) {
        if (context == null) {
            application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        }
        this.context = application;
        this.adParams = config;
    }

    public Context getContext() {
        return context;
    }

    /** The login answer (user id, token, coins). */
    public void setAdInfo(UserInfoResponse adInfo) {
        this.adInfo = adInfo;
        if (adInfo != null && adInfo.getExt() != null) {
            userInfo.setCoin(adInfo.getExt().getCoin());
        }
    }

    public UserInfoResponse getAdInfo() {
        return adInfo;
    }

    /** Whether the server's ad config is being fetched. */
    public boolean isAdShowing() {
        return loadingConfig;
    }

    /** Whether the ad config is already held (nothing to fetch). */
    public boolean showAd(boolean afterLogin) {
        return adConfig != null;
    }

    /** Fetches the server's ad config through the app's model loader. */
    public void loadAd() {
        loadingConfig = true;
        ServiceLocator.getModelLoader().loadModel(this);
    }

    @Override
    public void onModelReady(AdConfigParser.AdConfigModel model) {
        loadingConfig = false;
        if (model != null) {
            adConfig = model;
        }
    }

    public AdConfigParser.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getConfigJson() {
        return adConfig == null ? null : new Gson().toJson(adConfig);
    }

    /** The mediation platform's ad ids the app handed in at start. */
    public AdConfig2 getMediaParams() {
        return adParams == null ? null : adParams.getPlatform();
    }

    public ChannelConfig getChannelConfig() {
        return adParams == null ? null : adParams.getConfig();
    }

    public void setListener(BaseAdCallback listener) {
    }

    // ---------------- identity ----------------

    public String getAppId() {
        return adParams == null ? null : adParams.getAppId();
    }

    public String getChannel() {
        return adParams == null ? null : adParams.getChannel();
    }

    public String getSdkName() {
        return adParams == null ? null : adParams.getTitle();
    }

    public String getAppKey() {
        return adParams == null ? null : adParams.getToken();
    }

    /** The user the ads are requested for: the logged-in user's id, else the device's id. */
    public String getDeviceId() {
        if (adInfo != null && adInfo.getModel() != null && !DeviceUtils2.isNullOrEmpty(adInfo.getModel().getId())) {
            return adInfo.getModel().getId();
        }
        return context == null ? null : DeviceUtils2.getAndroidId(context);
    }

    public String getModelId() {
        return getDeviceId();
    }

    /** The login token; null before login. */
    public String getToken2() {
        return adInfo == null || adInfo.getExt() == null ? null : adInfo.getExt().getToken();
    }

    public String getOaid() {
        return MMKV.defaultMMKV().decodeString(OAID_KEY);
    }

    public String getSourceId() {
        return adConfig == null ? null : adConfig.getCsite();
    }

    public String getPlacementId() {
        return adConfig == null ? null : adConfig.getAid();
    }

    public UserProfile getUserInfo() {
        return userInfo;
    }

    public void setCoinCount(int coin) {
        userInfo.setCoin(coin);
    }

    public void setCashAmount(double cash) {
    }

    /** A reward or full-screen video began to show on this screen (the quiz's videos). */
    public void recordVideoShow(Activity activity) {
    }

    /** Logged in. */
    public boolean isFtValid() {
        return getToken2() != null;
    }

    /** The server's ad config is held, so ads may be requested. */
    public boolean isAftValid() {
        return adConfig != null;
    }

    // ---------------- ad gates ----------------

    public boolean isBlocked(boolean check) {
        return false;
    }

    /** The server config switched ads off. */
    public boolean isSuspended() {
        return adConfig != null && adConfig.getOff() == 1;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isCapped() {
        return false;
    }

    /** An ad of this platform and type was clicked. */
    public void reportEvent(String platform, int type) {
        QfqReportEvent.reportEvent(platform, String.valueOf(type), null, null, null, null);
    }

    // ---------------- ads by type ----------------

    private <T> T keep(AdSlot2 slot, T ad) {
        if (ad != null && slot != null && slot.getAdCode() != null) {
            List<Object> ads = adsByCode.get(slot.getAdCode());
            if (ads == null) {
                ads = new ArrayList<>();
                adsByCode.put(slot.getAdCode(), ads);
            }
            ads.add(ad);
        }
        return ad;
    }

    /** Banner (type 2). */
    public AdLoader getBannerAdLoader(AdSlot2 slot, Activity activity) {
        return keep(slot, app.ads6.AdLoader.createNativeAd(slot, activity));
    }

    public AdLoader createLoader(AdSlot2 slot, Activity activity) {
        return getBannerAdLoader(slot, activity);
    }

    /** Native feed (type 0) whose views the caller binds. */
    public AdInteractionRegistrar getFeedAdLoader(AdSlot2 slot, Activity activity) {
        return keep(slot, app.ads6.AdLoader.createFeedAd(slot, activity));
    }

    /** Feed (type 0) the loader renders. */
    public AdProvider getFeedProvider(AdSlot2 slot, Activity activity) {
        return keep(slot, app.ads6.AdLoader.loadChannelAdByCode(slot, activity));
    }

    public AdProvider getFeedProviderFast(AdSlot2 slot, Activity activity) {
        return keep(slot, app.ads6.AdLoader.loadChannelAd(slot, activity));
    }

    /** Reward video (type 4). */
    public RewardAd getRewardVideoLoader(AdSlot2 slot, Activity activity) {
        return app.ads6.AdLoader.loadInterstitialAdByCode(slot, activity);
    }

    public RewardAd getRewardVideoLoaderFast(AdSlot2 slot, Activity activity) {
        return app.ads6.AdLoader.loadInterstitialAd(slot, activity);
    }

    public RewardAd loadRewardAd(AdSlot2 slot, Activity activity) {
        return getRewardVideoLoader(slot, activity);
    }

    public RewardAd createRewardAd(AdSlot2 slot, Activity activity) {
        return getRewardVideoLoader(slot, activity);
    }

    /** Full-screen video (type 5). */
    public RewardVideoOwner getFullScreenAdLoader(AdSlot2 slot, Activity activity) {
        return app.ads6.AdLoader.loadSplashAd(slot, activity);
    }

    public RewardVideoOwner getVerticalFullScreenLoader(AdSlot2 slot, Activity activity) {
        return app.ads6.AdLoader.createSplashAd(slot, activity);
    }

    public RewardVideoOwner createRewardVideo(AdSlot2 slot, Activity activity) {
        return getFullScreenAdLoader(slot, activity);
    }

    /** Full-screen interaction (type 7). */
    public InterstitialAd getInterstitialLoader(AdSlot2 slot, Activity activity) {
        return app.ads6.AdLoader.loadRewardAd(slot, activity);
    }

    /** Interaction (type 3). */
    public InteractionAd getInteractionLoader(AdSlot2 slot, Activity activity) {
        return app.ads6.AdLoader.loadFullScreenAdByCode(slot, activity);
    }

    public InteractionAd getInteractionLoaderAlt(AdSlot2 slot, Activity activity) {
        return app.ads6.AdLoader.loadFullScreenAd(slot, activity);
    }

    /** Splash (type 1). */
    public AdResult getSplashAdLoader(AdSlot2 slot, Activity activity) {
        return keep(slot, app.ads6.AdLoader.createBannerAd(slot, activity));
    }

    public AdResult loadSplash(AdSlot2 slot, Activity activity) {
        return getSplashAdLoader(slot, activity);
    }

    public AdResult loadAd(AdSlot2 slot, Activity activity) {
        return getSplashAdLoader(slot, activity);
    }

    public AdResult requestAd(AdSlot2 slot, Activity activity) {
        return getSplashAdLoader(slot, activity);
    }

    /** Splash on the given channel (the backup one). */
    public AdResult loadBackupSplash(AdSlot2 slot, String channel, Activity activity) {
        return keep(slot, app.ads6.AdLoader.loadBannerAdById(slot, channel, activity));
    }

    public AdResult loadRetryAd(AdSlot2 slot, String channel, Activity activity) {
        return loadBackupSplash(slot, channel, activity);
    }

    public AdResult loadWithCallback(AdSlot2 slot, String channel, Activity activity) {
        return loadBackupSplash(slot, channel, activity);
    }

    public AdApi getAdApi(Activity activity) {
        return app.ads6.AdLoader.createAdapter(activity);
    }

    /** The waterfall of a reward (type 4) and a full-screen (type 5) ad code. */
    public InterstitialLoader getMixLoader(Activity activity, String rewardCode, String fullScreenCode) {
        return app.ads6.AdLoader.createInteractionRegistrar(activity, rewardCode, fullScreenCode);
    }

    /**
     * Releases the banner, feed and splash ads handed out for an ad code; unless forced, only once
     * the activity is finishing.
     */
    public void destroyAd(Activity activity, String adCode, boolean force) {
        if (!force && activity != null && !activity.isFinishing()) {
            return;
        }
        List<Object> ads = adsByCode.remove(adCode);
        if (ads == null) {
            return;
        }
        for (Object ad : ads) {
            if (ad instanceof AdLoader) {
                ((AdLoader) ad).release();
            } else if (ad instanceof AdInteractionRegistrar) {
                ((AdInteractionRegistrar) ad).release();
            } else if (ad instanceof AdProvider) {
                ((AdProvider) ad).destroy();
            } else if (ad instanceof AdResult) {
                ((AdResult) ad).destroy();
            }
        }
    }
}
