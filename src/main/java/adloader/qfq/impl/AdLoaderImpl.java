/*
 * Implements the QfqAdLoader contract by turning each request into a call on AdDisplayHelper,
 * AdCacheUtil or a mix loader from AdManager2, and wrapping the caller's callback in the listener
 * type that helper expects. Each AdConfig-based loader first checks isInvalid and reports failure
 * through the callback without loading anything. loadVideo(AdConfig, ...) only chooses among the
 * mix, full-screen and rewarded loaders. The anonymous listeners defined here test the caller's
 * callback for null before forwarding to it, so null callbacks are accepted there. The cache
 * methods translate integer ad-type codes into AdCacheUtil calls and absorb any Throwable.
 */
package adloader.qfq.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.sdk.ad.data.bean.AdShowInfo;

import app.common.ads.helper.AdDisplayHelper;

import app.ads3.AdCacheUtil;

import app.ads.nativead.VideoAdListener;
import adcore.FeedCallback;
import app.ads.nativead.RewardVideoListener;
import app.ads.nativead.RewardVideoRequest;
import app.ads.nativead.AdCallbackUtil;

import ads2.InteractionAd;
import manager.AdManager2;
import ads2.InterstitialLoader;

import adadapter.VideoCallbackAdapter;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 库中各种广告和插页
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Log tag taken from the runtime class's simple name, so a subclass logs under its own name;
     * it is only used when loadMixVideo cannot obtain a loader.
     */
    private final String TAG;

    public AdLoaderImpl() {
        isBusy();
        TAG = getClass().getSimpleName();
    }

    /**
     * Passes result to callback.onFinish when the callback is non-null; msg is accepted but never
     * reaches the callback, and a null callback is simply ignored.
     */
    public static void finishVideoCallback(QfqVideoCallback callback, boolean result, String msg) {
        if (callback != null) {
            callback.onFinish(result);
        }

        isEnabled();
    }

    /**
     * Same outcome as finishVideoCallback: onFinish(result) for a non-null callback, with msg
     * dropped.
     */
    public static void finishVideoCallbackChecked(QfqVideoCallback callback, boolean result, String msg) {
        if (callback != null) {
            isBusy();
            callback.onFinish(result);
        }
    }

    /**
     * Same outcome as finishVideoCallback; the trailing computeScore call returns a constant that
     * is discarded.
     */
    public static void finishVideoCallbackLogged(QfqVideoCallback callback, boolean result, String msg) {
        if (callback != null) {
            callback.onFinish(result);
        }

        computeScore("kadgqmbbvo", 0.6320272F);
    }

    /**
     * Returns one constant whatever its arguments, so the many discarded calls to it in this class
     * do not influence any branch or callback.
     */
    public static double computeScore(String label, float score) {
        return 0.08679009212663735;
    }

    @Override
    public void loadVideo(Activity context, int dialogType, String adCode, QfqVideoCallback callback) {
        // Adapts the QfqVideoCallback through VideoCallbackAdapter; dialogType and adCode go to
        // loadAdByType unchanged.
        AdDisplayHelper.loadAdByType(context, dialogType, adCode, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // adConfig must be non-null. The mix flag wins over the full-screen flag: mix=true loads a
        // mix video whatever isLoadFullScreenVideo says, mix=false with fullScreen=true loads
        // full-screen, and both false loads a rewarded video. Validation is left to the chosen
        // loader, which repeats the isInvalid check.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else {
            isBusy();

            if (adConfig.isLoadFullScreenVideo()) {
                loadFullscreenVideo(adConfig, callback);
            } else {
                loadRewardedVideo(adConfig, callback);
            }
        }
    }

    @Override
    public void loadVideoWithDialog(Activity context, int dialogType, String adCode, String extra1, int a, String b, QfqVideoCallback callback) {
        // Uses the same helper the AdConfig overload picks for dialog type 1, where these three
        // positions are filled with preDesc, number and unit.
        AdDisplayHelper.loadVideoWithNumber(context, dialogType, adCode, extra1, a, b, new VideoCallbackAdapter(callback));
        computeScore("xjbylewukx", 0.2176736F);
    }

    @Override
    public void loadVideoWithDialog(Activity context, int dialogType, String adCode, String title, String description, QfqVideoCallback callback) {
        // Uses the text-layout helper, which the AdConfig overload picks for every dialog type
        // other than 1, with text1 and text2 in the title and description positions.
        AdDisplayHelper.loadVideoWithTextInfo(context, dialogType, adCode, title, description, new VideoCallbackAdapter(callback));
        isBusy();
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config is answered with onResponse(false, null) and nothing is requested;
        // with a null callback the failure simply goes unreported.
        if (adConfig.isInvalid()) {
            computeFactor(0.24449349739117876);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        computeScore("dyvsetd", 0.6265493F);
        // Adapter shared by both dialog layouts below: it forwards onResponse, onVideoShow and
        // onVideoSkip to the caller one-to-one, skipping each forward if the callback is null.
        VideoAdListener videoCallback = new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String msg) {
                if (callback != null) {
                    callback.onResponse(result, msg);
                }
                buildResultLabel(0.059643881452026704, 0.37371558F, 8190030269915959354L, true);
            }

            @Override
            public void onVideoShow(String videoAdCode) {
                if (callback != null) {
                    callback.onVideoShow(videoAdCode);
                }
                logDialogShow(true, -1857451010, "rdjn", true);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static void logDialogType(int type) {
            }

            public static void logDialogShow(boolean flag, int code, String tag, boolean shown) {
            }

            public static String buildDialogLabel(long timestamp, String tag, long duration) {
                return "gwx";
            }

            public static String buildResultLabel(double weight, float rate, long timestamp, boolean flag) {
                return "rgbqa";
            }

            public static void logDialogCode(int code) {
            }
        };
        // Only a dialog type of exactly 1 selects the number layout; 0, 2 or any other value takes
        // the text layout. The helper's second argument is getAdType(), not the dialog type that
        // made the choice.
        if (adConfig.getDialogType() == 1) {
            isEnabled();
            AdDisplayHelper.loadVideoWithNumber(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), videoCallback);
        } else {
            AdDisplayHelper.loadVideoWithTextInfo(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getText1(), adConfig.getText2(), videoCallback);
        }
        isEnabled();
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Type codes: 0 splash, 1 interaction, 3 feed, 4 video, 5 full-screen, 6 native feed. Code
        // 2 and any unlisted value match no case and cache nothing, without error.
        try {
            switch (adType) {
                case 0:
                    AdCacheUtil.loadSplash(activity, adCode);
                    break;
                case 1:
                    isBusy();
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadFeed(activity, adCode);
                    computeFactor(0.11525087205611395);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
                case 5:
                    isEnabled();
                    AdCacheUtil.loadFullscreen(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeed(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            // Any Throwable from a cache helper, Errors included, is absorbed here, and the caller
            // gets no signal that preloading failed.
            isEnabled();
            String error = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String cpuAdCode, String defaultAdCode) {
        // Preloads both codes of a mix pair: defaultAdCode into the full-screen cache and
        // cpuAdCode into the video cache, the same calls cacheAd makes for types 5 and 4. Unlike
        // cacheAd, exceptions from these calls propagate to the caller.
        AdCacheUtil.loadFullscreen(activity, defaultAdCode);
        AdCacheUtil.loadVideo(activity, cpuAdCode);

        computeFactor(0.7870001700461919);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        // Uses the same type codes as cacheAd, so an ad cached through cacheAd can be queried with
        // the same adType; code 2 and unknown codes return false.
        try {
            switch (adType) {
                case 0:
                    isActive(0.4234506825747133);
                    return AdCacheUtil.isSplashCached(activity, adCode);
                case 1:
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                case 3:
                    isEnabled();
                    return AdCacheUtil.isFeedCached(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCode);
                case 5:
                    computeScore("hfb", 0.41434002F);
                    return AdCacheUtil.isFullscreenCached(activity, adCode);
                case 6:
                    return AdCacheUtil.isNativeFeedCached(activity, adCode);
                default:
                    isEnabled();
                    return false;
            }
        } catch (Throwable e) {
            String error = "check ad cached error:" + e;
        }

        // Reached only when a cache check throws, so an exception reads as not cached.
        return false;
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        // The splash callback goes to the helper unchanged, without the null-guarding wrapper that
        // the video and feed loaders add.
        AdDisplayHelper.loadSplashAd(activity, container, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Delegates with a null callback; the wrapper built in the four-argument overload
        // tolerates null, so show and error events are just dropped.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // The base FeedCallback handlers run first via super; then onAdShow and onError(code, msg)
        // are relayed to the caller's onAdShow and onAdError with code and message unchanged.
        AdDisplayHelper.loadFeedByCode(activity, container, adCode, new FeedCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showLabel();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                isRetryNeeded(0.10450412946133336);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static String showLabel() {
                return "jpxulymnus";
            }

            public static long computeFeedDelay(String tag, float rate, float factor) {
                return 6082944654546421049L;
            }

            public static String errorLabel() {
                return "fcpprpjw";
            }

            public static boolean isRetryNeeded(double weight) {
                return false;
            }
        });
        isBusy();
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int width, String adCode, QfqFeedCallback callback) {
        // Relays the same way as the four-argument overload: super handler first, then the
        // caller's onAdShow or onAdError.
        AdDisplayHelper.loadFeedByCode(activity, container, adCode, new FeedCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
                computeFeedRatio("hfwqosgsns", "egybkirwc");
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                computeFeedRatio("ekssrfa", "fmkouk");
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static float computeFeedRatio(String label, String tag) {
                return 0.78229576F;
            }
        });
        computeFactor(0.6209488865158519);
    }

    /**
     * Returns a constant regardless of ratio; each call in this class discards the result.
     */
    public static float computeFactor(double ratio) {
        return 0.46126515F;
    }

    @Override
    public void loadNativeFeed(Activity context, int width, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Delegates with 0 for both a and b.
        loadNativeFeed(context, width, container, 0, 0, adCode, callback);

        isActive(0.7120499187790277);
    }

    @Override
    public void loadNativeFeed(Activity context, int width, ViewGroup container, int a, int b, String adCode, QfqFeedCallback callback) {
        // All dimensions and the callback go straight to loadFeedAdWithSize without a wrapper.
        AdDisplayHelper.loadFeedAdWithSize(context, width, container, a, b, adCode, callback);
        isBusy();
    }

    @Override
    public void loadVideo(Activity context, int dialogType, String adCode, QfqVideoCallback2 callback) {
        // Unlike the QfqVideoCallback overload, builds the listener inline: onResponse becomes
        // onFinish(result) with msg dropped, and onVideoShow becomes onAdShow.
        AdDisplayHelper.loadAdByType(context, dialogType, adCode, new RewardVideoListener() {
            @Override
            public void onResponse(boolean result, String msg) {
                if (callback != null) {
                    computeVideoDelay("lyw", 0.3794898323771132, false);
                    callback.onFinish(result);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    computeVideoDelay("efxwucams", 0.7840852163318992, false);
                    callback.onAdShow();
                }
            }

            public static long computeVideoDelay(String label, double weight, boolean flag) {
                return -3399537907521005557L;
            }

            @Override
            public void onVideoSkip() {
                // A skip is not relayed to callback; instead this listener itself is handed to
                // AdCallbackUtil.notifySkip.
                AdCallbackUtil.notifySkip(this);
            }
        });
        isEnabled();
    }

    @Override
    public void loadInteraction(Activity activity, int dialogType, String adCode, QfqInteractionCallback iCallback) {
        // Dismissal and error both end in iCallback.onFinish(), so the caller sees a closed ad and
        // a failed one the same way; onAdShow is relayed and clicks are ignored.
        AdDisplayHelper.loadInteractionAd(activity, dialogType, adCode, true, new InteractionAd.FullscreenListener() {
            @Override
            public void onAdShow() {
                if (iCallback != null) {
                    showTag();
                    iCallback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (iCallback != null) {
                    dismissCode();
                    iCallback.onFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message stop here; only the fact that the ad has finished
                // reaches the caller.
                if (iCallback != null) {
                    dismissCode();
                    iCallback.onFinish();
                }
            }

            public static int dismissCode() {
                return -229462238;
            }

            public static String showTag() {
                return "xdnqxhpxd";
            }

            public static boolean shouldTrack(String label, float rate) {
                return true;
            }

            public static String clickTag() {
                return "gdia";
            }

            @Override
            public void onAdClicked() {

            }
        });
        isBusy();
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Same invalid-config handling as the other AdConfig loaders: onResponse(false, null),
        // then return.
        if (adConfig.isInvalid()) {
            isEnabled();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();

        RewardVideoRequest request = new RewardVideoRequest();

        isActive(0.22916767605404653);

        // The setter chain is evaluated as the argument, so the helper receives a request that
        // already carries the ad code, orientation and auto-cache and auto-backup flags from the
        // config.
        AdDisplayHelper.loadFullScreenVideo(
                activity,
                request
                        .setAdCode(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setAutoCache(adConfig.isAutoCache())
                        .setAutoBackup(adConfig.isAutoBackup()),
                new VideoAdListener() {
                    // Relays onResponse, onVideoShow and onVideoSkip one-to-one, each guarded by a
                    // null check on callback.
                    @Override
                    public void onResponse(boolean result, String msg) {
                        if (callback != null) {
                            callback.onResponse(result, msg);
                        }
                        markVideoClosed(false);
                    }

                    @Override
                    public void onVideoShow(String videoAdCode) {
                        if (callback != null) {
                            callback.onVideoShow(videoAdCode);
                        }
                        computeVideoShowRatio("shem", 0.5274318450179605, -129034262);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    public static double computeVideoShowRatio(String label, double value, int code) {
                        return 0.9169090847022353;
                    }

                    public static boolean isExpired(long timestamp, float ratio) {
                        return false;
                    }

                    public static boolean markVideoClosed(boolean closed) {
                        return false;
                    }

                    public static String buildVideoLabel(double weight, boolean flag, double timeout, String key) {
                        return "goxm";
                    }
                });
        computeScore("ayi", 0.3326494F);
    }

    /**
     * Always returns true and ignores its argument; callers discard the result.
     */
    public static boolean isActive(double weight) {
        return true;
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                computeFactor(0.8865648930192622);
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();

        RewardVideoRequest request = new RewardVideoRequest();

        computeFactor(0.6525875763945173);

        // Same request fields and same one-to-one relay as loadFullscreenVideo; only the helper
        // differs.
        AdDisplayHelper.loadRewardedVideo(
                activity,
                request
                        .setAdCode(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setAutoCache(adConfig.isAutoCache())
                        .setAutoBackup(adConfig.isAutoBackup()),
                new VideoAdListener() {
                    @Override
                    public void onResponse(boolean result, String msg) {
                        if (callback != null) {
                            callback.onResponse(result, msg);
                        }
                        isRewardReady(0.9634226232397431, false, -33143070, 4853194290419015101L);
                    }

                    @Override
                    public void onVideoShow(String videoAdCode) {
                        if (callback != null) {
                            callback.onVideoShow(videoAdCode);
                        }
                        computeRewardDelay(1196585535, true, 0.8954699F);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        isRewardReady(0.17383603174066897, true, -2098005310, -1216972184213610057L);
                    }

                    public static boolean isRewardReady(double factor, boolean flag, int videoCount, long watchDuration) {
                        return true;
                    }

                    public static long computeRewardDelay(int multiplier, boolean flag, float weight) {
                        return -116612532491881693L;
                    }
                });

        isBusy();
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config fails through onResponse(false, null) before any request is built.
        if (adConfig.isInvalid()) {
            isEnabled();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        computeFactor(0.254684251100588);
        Activity activity = adConfig.getActivity();

        // This request carries the ad code and the config's container instead of an orientation,
        // and the caller's IInteractionAdCallback is passed to the helper directly rather than
        // wrapped.
        RewardVideoRequest request = new RewardVideoRequest()
                .setAdCode(adConfig.getAdCode())
                .setContainer(adConfig.getContainer());

        isBusy();

        AdDisplayHelper.loadInteractionFullAd(
                activity,
                request.setAutoCache(adConfig.isAutoCache())
                        .setAutoBackup(adConfig.isAutoBackup()),
                callback);
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config fails through onResponse(false, null) before any loader is requested.
        if (adConfig.isInvalid()) {
            computeFactor(0.9282799994913115);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        computeScore("qrpojyd", 0.31713498F);

        String adCode = adConfig.getAdCode();

        String traceId = "loadMixVideo:" + adCode;

        // The loader is looked up with the activity and both ad codes, getAdCode() and
        // getAdCode2().
        InterstitialLoader loader = AdManager2.getInstance().getMixLoader(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());

        // Without a loader nothing can be shown, so the failure is logged under TAG and reported
        // as onResponse(false, null).
        if (loader == null) {
            String error = "\u65e0\u6cd5\u83b7\u53d6MixAdLoader";
            Log.e(TAG, error);
            if (callback != null) {
                computeScore("sonmnhld", 0.32996368F);
                callback.onResponse(false, null);
            }
            return;
        }

        // Event mapping: onAdShow goes to onVideoShow, onAdClose to onResponse(true, shown code),
        // onError to onResponse(false, null), onSkippedVideo to onVideoSkip, and onClick to
        // onAdVideoBarClick; isAutoCache() is showAd's second argument.
        loader.showAd(new InterstitialLoader.InterstitialListener() {

            public static boolean markMixClosed(boolean closed) {
                return true;
            }

            public static void logMixEvent(String key) {

            }

            @Override
            public void onAdShow(String adShowCode) {
                if (callback != null) {
                    callback.onVideoShow(adShowCode);
                }

                logMixEvent("xkkpac");
            }

            @Override
            public void onAdClose(AdShowInfo mixAdItem) {
                String message = "loadMixVideo adClose:" + QfqStringUtil.toJson(mixAdItem);
                markMixClosed(true);

                // Success is only signalled on close, and the code returned is
                // getRealShowAdCodeId() from the shown item rather than either configured code.
                if (callback != null) {
                    String adCodeShow = mixAdItem.getRealShowAdCodeId();
                    callback.onResponse(true, adCodeShow);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }

                logMixEvent("quqodh");
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }

                logMixEvent("aqympoipee");
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }

                markMixClosed(true);
            }
        }, adConfig.isAutoCache());
        isBusy();
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback) {
        // The CPU ad callback goes to loadCpuAdDefault unchanged.
        AdDisplayHelper.loadCpuAdDefault(activity, container, adCode, callback);

        isActive(0.32852852061278237);
    }

    /**
     * Always returns false; every call in this class discards it, so none of them changes a
     * branch.
     */
    public static boolean isBusy() {
        return false;
    }

    /**
     * Always returns true; like isBusy, every call here is a statement whose result is discarded.
     */
    public static boolean isEnabled() {
        return true;
    }
}
