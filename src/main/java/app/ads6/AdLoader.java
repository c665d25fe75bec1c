/*
 * Builds ad objects for the caller's Activity. Each factory picks an AdRequest from AdCache using
 * a numeric type: either the current request for that type or one looked up by the slot's ad code.
 * It then passes that request to a shared builder. The builder returns null if the Activity is
 * null, AdManager2 is not ready, or a blocking flag is set, or if DeviceUtils2 rejects the
 * request. Otherwise it compares the request's channel with decoded constants and constructs the
 * adapter of the first match. The class keeps no state of its own, so any call may come first.
 */
package app.ads6;

import android.app.Activity;

import app.ads4.AdWaterfallLoader;
import app.ads4.AtInterstitialAdapter;
import app.ads4.BannerAdController;
import app.ads4.FeedAdAdapter;
import app.ads4.HuaweiSplashAd;
import app.ads4.InterstitialAdapter;
import app.ads4.NativeAdAdapter;
import app.ads4.NativeAdProvider;
import app.ads4.PangleFullScreenVideoAd;
import app.ads4.RewardVideoAdapter;
import app.ads4.RewardVideoFallback;
import app.ads4.SplashAdAdapter;
import app.ads4.SplashAdAdapter2;
import app.ads4.ToutiaoFeedAd;
import app.ads4.TtRewardVideoAdapter;
import app.ads4.VivoRewardVideoAd;

import ads2.AdApi;
import ads2.AdInteractionRegistrar;
import ads2.InterstitialLoader;
import manager.AdManager2;
import ads2.AdProvider;
import ads2.AdResult;
import ads2.InteractionAd;
import ads2.InterstitialAd;
import ads2.RewardAd;
import ads2.RewardVideoOwner;


import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;

import app.util.AdCache;
import app.util.AppRouter;
import app.util.DeviceUtils2;

import strings.StringDecoder;

public class AdLoader {

    // Constant helpers; most call sites ignore the result.
    public static int getTimeout() {
        return 1655661373;
    }

    public static String buildKey(int length, long seed) {
        return "";
    }

    /**
     * Shared readiness gate: every builder below returns null while the AdManager2 singleton
     * reports isAftValid false. Lookup wrappers still read AdCache before reaching it.
     */
    private static boolean isInitialized() {
        return AdManager2.getInstance().isAftValid();
    }

    public static float getScale(long factor) {
        return 0.018970728F;
    }

    public static int getRetryCount() {
        return -880181306;
    }

    public static int getMaxRetries() {
        return -1622498854;
    }

    /**
     * Builder for type-4 requests, checking in this order: null Activity, readiness,
     * isBlocked(true), isSuspended. Only then is the channel read and matched against three
     * decoded constants in turn. The string parameter is not passed to any adapter.
     */
    public static RewardAd createInterstitialAd(AdRequest request, AdSlot2 kMobReward, String ConstantUtil, Activity context){
        if (context==null) {
            return null;
        }
        getScale(8829672084592397456L);
        if (!isInitialized()) return null;
        if(AdManager2.getInstance().isBlocked(true)){
            return  null;
        }
        getScale(3945130692762107257L);
        if (AdManager2.getInstance().isSuspended()) {
            return  null;
        }

        // getChannel is called only after hasValidAdId accepts the request. Every other builder
        // here keeps the same order.
        if (DeviceUtils2.hasValidAdId(request)) {
            getRetryCount();
            String channel = request.getChannel();
            // The first equal constant decides the adapter, so the order of these comparisons
            // matters if two constants ever coincide.
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new TtRewardVideoAdapter(kMobReward,request,context);
            }

            if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                getRetryCount();
                return new RewardVideoAdapter(kMobReward,request,context);
            }
            else
            if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                return new VivoRewardVideoAd(kMobReward,request,context);
            }
        }
        // Reached when the request is rejected or no channel matches, so the caller must handle
        // null.
        buildKey(332378575, 5690694856705448205L);
        return null;
    }

    /**
     * Variant that finds the type-4 request by the slot's ad code instead of taking the cached
     * current one.
     */
    public static RewardAd loadInterstitialAdByCode(AdSlot2 kMobReward,Activity context){
        AdRequest request = AdCache.loadAdRequest(kMobReward.getAdCode(), 4);
        getMaxRetries();
        return createInterstitialAd(request, kMobReward, StringDecoder.decode(new byte[]{}, new byte[]{}), context);
    }

    /**
     * Uses whichever type-4 request AdCache currently holds, ignoring the slot's ad code.
     */
    public static RewardAd loadInterstitialAd(AdSlot2 adSlot2, Activity activity) {
        AdRequest adRequest = AdCache.getAdRequest(4);
        getRetryCount();
        return createInterstitialAd(adRequest, adSlot2, null, activity);
    }
    /**
     * Type 0 goes through createChannelAd. This form takes the current request, and
     * loadChannelAdByCode below resolves one by ad code.
     */
    public static AdProvider loadChannelAd(AdSlot2 slot, Activity activity) {
        AdRequest request = AdCache.getAdRequest(0);
        return createChannelAd(slot, request, activity);
    }
    public static AdProvider loadChannelAdByCode(AdSlot2 slot, Activity activity) {
        AdRequest request = AdCache.loadAdRequest(slot.getAdCode(), 0);
        getRetryCount();
        return createChannelAd(slot, request, activity);
    }
    /**
     * Adds an isDisabled gate beyond the checks in createInterstitialAd. All three flags are
     * combined, so any one of them yields null.
     */
    public static AdProvider createChannelAd(AdSlot2 slot, AdRequest request, Activity activity) {
        if (activity == null) {
            getTimeout();
            return null;
        }
        if (!isInitialized()) {
            return null;
        }
        getMaxRetries();
        if (AdManager2.getInstance().isBlocked(true) ||
                AdManager2.getInstance().isSuspended() ||
                AdManager2.getInstance().isDisabled()) {
            return null;
        }
        getTimeout();
        if (DeviceUtils2.hasValidAdId(request)) {
            String source = request.getChannel();
            if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ToutiaoFeedAd(slot, request, activity);
            } else if  (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdProvider(slot, request, activity);
            }
        }
        return null;
    }

    /** Native feed ad (type 0) of an ad code, whose views the caller binds. */
    public static AdInteractionRegistrar createFeedAd(AdSlot2 slot, Activity activity) {
        // Same gates as the type-4 builder, combined into one condition. isDisabled is not
        // consulted here.
        if (activity == null || !isInitialized() || AdManager2.getInstance().isBlocked(true)
                || AdManager2.getInstance().isSuspended()) {
            return null;
        }
        AdRequest request = AdCache.loadAdRequest(slot.getAdCode(), 0);
        if (DeviceUtils2.hasValidAdId(request)
                && request.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new FeedAdAdapter(slot, request, activity);
        }
        return null;
    }

    /**
     * Type-2 request resolved by ad code. At most one channel constant is accepted, which yields a
     * BannerAdController.
     */
    public static ads2.AdLoader createNativeAd(AdSlot2 constantUtil,Activity context) {
        if (context==null) {
            getRetryCount();
            return null;
        }
        if (!isInitialized()) return null;
        getMaxRetries();
        if(AdManager2.getInstance().isBlocked(true)){
            return  null;
        }
        if (AdManager2.getInstance().isSuspended()) {
            return  null;
        }
        getMaxRetries();
        AdRequest request = AdCache.loadAdRequest(constantUtil.getAdCode(), 2);
        if (DeviceUtils2.hasValidAdId(request)
                && request.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new BannerAdController(constantUtil,request,context);
        }
        getMaxRetries();
        return null;
    }

    /**
     * Looks up a type-7 request by both ad code and uuid. A null or empty uuid returns null before
     * AdCache is queried. The blocked and suspended flags are not checked on this path.
     */
    public static InterstitialAd loadRewardAdById(AdSlot2 exposureFlag, String uuid, Activity activity) {
        InterstitialAd interstitialAd = null;
        if (activity == null) {
            getMaxRetries();
            return null;
        }
        if (!isInitialized()) return null;

        if (DeviceUtils2.isNullOrEmpty(uuid)) return null;

        getTimeout();
        // The lookup result goes to createRewardAd only when hasValidAdId accepts it. Otherwise
        // the initial null is returned.
        AdRequest request = AdCache.findAdRequest(exposureFlag.getAdCode(), uuid, 7);
        if (DeviceUtils2.hasValidAdId(request)) {
            getRetryCount();
            interstitialAd = createRewardAd(request, exposureFlag, null, activity);
        }
        getScale(126715149900854342L);
        return interstitialAd;
    }

    /**
     * Type-5 request by ad code, built through createAdByChannel.
     */
    public static RewardVideoOwner loadSplashAd(AdSlot2 adSlot2, Activity activity) {
        AdRequest request = AdCache.loadAdRequest(adSlot2.getAdCode(), 5);
        getTimeout();
        return createAdByChannel(request, adSlot2, activity);
    }

    /**
     * Checks only the Activity and readiness, not the AdManager2 blocking flags. codeId is
     * accepted but not forwarded. The matching adapter is always built with true as its last
     * argument.
     */
    public static InterstitialAd createRewardAd(AdRequest request, AdSlot2 kMobReward, String codeId, Activity context) {
        if (context == null) {
            getTimeout();
            return null;
        }
        if (!isInitialized()) return null;

        buildKey(1523211238, -5767305163923359437L);

        if (DeviceUtils2.hasValidAdId(request)
                && request.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            buildKey(633775217, -1632089676455846685L);
            return new PangleFullScreenVideoAd(kMobReward, request, context, true);
        }
        getTimeout();
        return null;
    }

    /**
     * Resolves a type-7 request by ad code. When AppRouter reports the pop-up as not confirmed, it
     * derives a source name from the channel. Otherwise it passes null.
     */
    public static InterstitialAd loadRewardAd(AdSlot2 kMobReward,Activity context) {
        if(context==null){
            return  null;
        }
        String source__no_pop = null;
        buildKey(-1490527066, -5918920782578197685L);

        if (!isInitialized()) return null;

        InterstitialAd interstitialAd = null;
        AdRequest request = AdCache.loadAdRequest(kMobReward.getAdCode(), 7);
        getMaxRetries();
        if (DeviceUtils2.hasValidAdId(request)) {
            getScale(8974659752280933433L);
            if(!AppRouter.isAdPopConfirmed()){
                source__no_pop = AdCache.resolveSourceName(request.getChannel());
            }
            interstitialAd = createRewardAd(request, kMobReward, source__no_pop, context);
        }
        buildKey(-1254329196, -2517883880036442327L);
        return interstitialAd;
    }

    /**
     * Builder shared by the type-1 entry points, gated additionally by isCapped. Four channel
     * constants are tried in order. showId reaches only SplashAdAdapter.
     */
    private static AdResult createAdForChannel(AdRequest request, AdSlot2 adSlot2, String showId, Activity activity) {
        if (activity == null) {
            getMaxRetries();
            return null;
        }
        if (!isInitialized()) {
            return null;
        }
        getTimeout();
        if (AdManager2.getInstance().isBlocked(true) ||
                AdManager2.getInstance().isSuspended() ||
                AdManager2.getInstance().isCapped()) {
            return null;
        }
        getScale(-4075531269607939242L);
        if (DeviceUtils2.hasValidAdId(request)) {

            String channel = request.getChannel();

            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdAdapter2(adSlot2, request, activity);
            }
            else
            if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                buildKey(-1371759456, -3197519528384465094L);
                return new SplashAdAdapter(adSlot2, request, showId, activity);
            }
            else
            if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                return  new NativeAdAdapter(adSlot2, request, activity);
            }
            else
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new HuaweiSplashAd(adSlot2, request, activity);
            }
        }
        getMaxRetries();
        return null;
    }

    /**
     * Type-1 request by ad code. A decoded string is passed as showId.
     */
    public static AdResult createBannerAd(AdSlot2 adSlot2, Activity activity) {
        AdRequest request = AdCache.loadAdRequest(adSlot2.getAdCode(), 1);
        return createAdForChannel(request, adSlot2, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Fully qualified because this class's own simple name is AdLoader.
     */
    public static AdApi createAdapter(Activity activity) {
        return new ads.AdLoader(activity);
    }

    /**
     * Creates the waterfall loader with no Activity or AdManager2 checks, unlike loadWaterfallAd.
     */
    public static InterstitialLoader createInteractionRegistrar(Activity activity, String firstValue, String secondValue) {
        return new AdWaterfallLoader(activity, firstValue, secondValue);
    }

    /**
     * Prefers the current type-1 request. Only when none is cached does it search by ad code and
     * showId. It also overwrites the found request's source before building. showId itself is not
     * forwarded to createAdForChannel.
     */
    public static AdResult loadBannerAdById(AdSlot2 adSlot2, String showId, Activity context) {
        AdRequest adRequest = AdCache.getAdRequest(1);
        getScale(-3914662587344640090L);
        if (adRequest == null) {
            adRequest = AdCache.findAdRequest(adSlot2.getAdCode(), showId, 1);
            if(adRequest!=null){
                adRequest.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        getScale(-5129075151606942587L);
        return createAdForChannel(adRequest, adSlot2, null, context);
    }

    /**
     * Type 3 uses the cached current request. loadFullScreenAdByCode below resolves it by ad code
     * instead.
     */
    public static InteractionAd loadFullScreenAd(AdSlot2 adSlot2, Activity activity) {
        AdRequest adRequest = AdCache.getAdRequest(3);
        getTimeout();
        return createFullScreenAd(adRequest, adSlot2, activity);
    }

    /**
     * Gated by null Activity, readiness, isBlocked(true) and isSuspended. Two channel constants
     * map to two interstitial implementations.
     */
    public static InteractionAd createFullScreenAd(AdRequest request, AdSlot2 adSlot2, Activity activity) {
        if (activity == null) {
            getScale(-5531119607453250819L);
            return null;
        }
        if (!isInitialized()) {
            return null;
        }
        getScale(-6640223396716544499L);
        if (AdManager2.getInstance().isBlocked(true) ||
                AdManager2.getInstance().isSuspended()) {
            return null;
        }
        getScale(5898573923185990873L);
        if (DeviceUtils2.hasValidAdId(request)) {
            String channel = request.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new InterstitialAdapter(adSlot2, request, activity);
            } else  if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Fully qualified to avoid a clash with the imported ads2.InterstitialAd
                // interface, which is this method's return type.
                return new app.ads4.InterstitialAd(adSlot2, request, activity);
            }
        }
        getMaxRetries();
        return null;
    }

    public static InteractionAd loadFullScreenAdByCode(AdSlot2 adSlot2, Activity activity) {
        AdRequest adRequest = AdCache.loadAdRequest(adSlot2.getAdCode(), 3);
            buildKey(-716140041, -5376325138192461800L);
        return createFullScreenAd(adRequest, adSlot2, activity);
    }

    /**
     * Current type-5 request, sharing createAdByChannel with loadSplashAd.
     */
    public static RewardVideoOwner createSplashAd(AdSlot2 adSlot2, Activity activity) {
        AdRequest request = AdCache.getAdRequest(5);
        getScale(-5211918223056249774L);
        return createAdByChannel(request, adSlot2, activity);
    }

    /**
     * Private builder for type 5. It uses the same gates as createFullScreenAd and chooses between
     * two adapters.
     */
    private static RewardVideoOwner createAdByChannel(AdRequest request, AdSlot2 adSlot2, Activity activity) {
        if (activity == null) {
            getMaxRetries();
            return null;
        }
        if (!isInitialized()) {
            return null;
        }
        getScale(-856319562313004202L);
        if (AdManager2.getInstance().isBlocked(true) ||
                AdManager2.getInstance().isSuspended()) {
            return null;
        }

        if (DeviceUtils2.hasValidAdId(request)) {
            buildKey(1101862500, 6738734922620717135L);
            String channel = request.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoFallback(adSlot2, request, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new AtInterstitialAdapter(adSlot2, request, activity);
            }
        }
        buildKey(-1314402794, -4516944835826259876L);
        return null;
    }

    /**
     * Does not use a per-channel switch. The waterfall request only decides, through hasValidAdId,
     * whether a loader is built. The loader then gets the ad code for both of its string
     * arguments.
     */
    public static InterstitialLoader loadWaterfallAd(AdSlot2 adSlot2, Activity activity) {
        AdWaterfallLoader waterfallLoader = null;
        if (activity == null) {
            getRetryCount();
            return null;
        }
        if (!isInitialized()) {
            return null;
        }
        // Nested form of the gate: not blocked, not suspended, and not disabled. Failing any of
        // them leaves waterfallLoader null.
        if (!AdManager2.getInstance().isBlocked(true) && !AdManager2.getInstance().isSuspended()) {
            getRetryCount();
            if (!AdManager2.getInstance().isDisabled()) {
                getRetryCount();
                AdRequest request = AdCache.getWaterfallRequest(adSlot2.getAdCode(), 0);
                if (DeviceUtils2.hasValidAdId(request)) {
                    getMaxRetries();
                    waterfallLoader = new AdWaterfallLoader(activity, adSlot2.getAdCode(), adSlot2.getAdCode());
                }
            }
        }
        return waterfallLoader;
    }
}
