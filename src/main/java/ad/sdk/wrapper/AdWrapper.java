/*
 * Serves as one RequestSender by turning each AdRequestBuilder request into a call on
 * AdManager2.getSettings(), AdDisplayHelper, SplashManager or a dialog prompt, and relaying the
 * provider's listener events to the caller's AdCallbacks. Most loaders follow one path: report
 * failure through the callback when the builder's activity is destroyed or its container is
 * missing, build an AdSlot2 with ad code, accepted size and device token, obtain a loader, then
 * attach an anonymous listener that forwards events. Several error handlers retry by calling
 * incrementRetry and re-entering their own method, so the builder's retry state carries across
 * attempts. Banner loaders may be cached in a map and are released when the host ComponentActivity
 * reaches ON_DESTROY.
 */
package ad.sdk.wrapper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.sdk.ad.data.bean.AdShowInfo;
import app.sdk.ad.data.bean.AdSlot2;

import app.common.ads.helper.AdDisplayHelper;
import ad.splash.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.ScreenUtils2;

import callbacks.SplashCallback;

import ads.AdCallbacks;
import ads.AdResultCallback;

import app.bridge.AdUtils;

import ads2.AdLoader;
import ads2.AdManager2;
import ads2.AdProvider;
import ads2.DialogPrompt;
import ads2.InteractionAd;
import ads2.InterstitialAd;
import ads2.InterstitialLoader;
import ads2.RewardAd;
import ads2.RewardVideoOwner;

import account.AccountManager;
import app.service.NameProvider;
import sdk.api.RequestSender;

import app.reward.AdRequestBuilder;
import app.reward.RewardDialogInfo;

import adcore.FullScreenAdCallback;
import adcore.RewardVideoCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Per-request data arrives through the builder; the only instance state is a log tag and the
 * banner loader cache.
 */
public class AdWrapper implements RequestSender {

    /**
     * Taken from getClass() at construction, so a subclass instance logs under the subclass's
     * simple name; used as the Log tag when a mix or fullscreen loader cannot be obtained.
     */
    private final String className;
    /**
     * Keyed by String.valueOf(builder.hashCode()) in bindBanner; entries are added only for
     * cacheable builders with a non-null loader and are removed by value when the owning activity
     * is destroyed.
     */
    private Map<String, AdLoader> bannerLoaders;

    public AdWrapper() {
        this.className = this.getClass().getSimpleName();
        this.bannerLoaders = new HashMap<>();
    }

    /**
     * The null test comes first so the short-circuit keeps isFinishing and isDestroyed from being
     * called on a null activity.
     */
    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public String getName() {
        return NameProvider.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * An unusable activity still produces a result, the empty string, so the caller is not left
     * waiting; otherwise info must be non-null because its type and string form are read before
     * the dialog is shown.
     */
    public void showInterstitialAd(Activity activity, String adCode, RewardDialogInfo info, AdResultCallback resultCallback) {
        if (isActivityInvalid(activity)) {
            if (resultCallback != null) {
                resultCallback.onResult("");
            }
            return;
        }
        AdDisplayHelper.showDialog(activity, adCode, info.getType(), info.toString(), result -> {
            if (resultCallback != null) {
                resultCallback.onResult(result);
            }
        });
    }

    /**
     * Every failure path reports AccountManager's isAdIgnoredOnDebug value as the success flag
     * with a null message, rather than a fixed false.
     */
    @Override
    public void loadRewardVideo(AdRequestBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        String adCode = builder.getAdCode();
        String methodName = "loadRewardVideo:" + builder.getAdCode();

        // The accepted size is fixed at 1080 by 1920 whatever the screen; only the orientation
        // follows the builder's isVertical flag.
        AdSlot2.Builder builderSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .orientation(builder.isVertical() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL);
        AdSlot2 adSlot = builderSlot.build();

        RewardAd rewardAd;
        // isAppLoader chooses loadRewardVideoAd, otherwise loadInterstitialAd; both give a
        // RewardAd, so the listener below serves either source.
        if (builder.isAppLoader()) {
            rewardAd = AdManager2.getSettings().loadRewardVideoAd(adSlot, builder.getActivity());
        } else {
            rewardAd = AdManager2.getSettings().loadInterstitialAd(adSlot, builder.getActivity());
        }
        if (rewardAd == null) {
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        // Each override calls the superclass handler first and then forwards to the caller,
        // skipping the forward when callback is null.
        RewardVideoCallback listener = new RewardVideoCallback() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // This path calls incrementRetry on the builder before it loads again. canRetry
                // on the builder decides when the recursion stops.
                if (builder.canRetry()) {
                    builder.incrementRetry();
                    // The recursive call repeats the destroyed-activity check and builds a fresh
                    // slot and ad, reusing the same callback, so a retried error sends nothing to
                    // the caller and only the last attempt's outcome arrives.
                    loadRewardVideo(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String codeId) {
                super.onAdShow(codeId);
                if (callback != null) {
                    callback.onVideoShow(codeId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Unlike onError, a failed reward does not retry; it reports the failure response
            // straight away.
            @Override
            public void onRewardFailed(int code, String message) {
                super.onRewardFailed(code, message);
                if (callback != null) {
                    callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
                }
            }

            // The only handler here that reports true, passing the provider's completion message
            // as the second argument.
            @Override
            public void onAdComplete(String msg) {
                super.onAdComplete(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }
        };
        // Whether the ad is shown as soon as it loads is left to the builder's isAutoShow flag.
        rewardAd.loadApp(listener, builder.isAutoShow());
    }

    /**
     * On failure the listener receives onError, then onStateChanged(false), then onResponse(false,
     * null), in that order; on dismissal it receives onStateChanged(true) then onResponse(true,
     * null).
     */
    @Override
    public void loadSplashAd(AdRequestBuilder builder, AdCallbacks.AdListener2 listener) {
        if (builder.isActivityDestroyed()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onStateChanged(false);
                listener.onResponse(false, null);
            }
            return;
        }
        final InteractionAd.FullscreenListener fullscreenListener = new InteractionAd.FullscreenListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                    listener.onStateChanged(false);
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onStateChanged(true);
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        // The interaction type, ad code and show-close flag come straight from the builder; no
        // AdSlot2 is built for this path.
        AdDisplayHelper.loadInteractionAd(builder.getActivity(), builder.getInteractionType(), builder.getAdCode(), builder.isShowClose(), fullscreenListener);
    }

    /**
     * Asks AdDisplayHelper to destroy the ad for this code, passing the builder's force flag; no
     * callback is taken, so a destroyed activity just returns silently.
     */
    @Override
    public void loadPodAd(AdRequestBuilder builder) {
        if (builder.isActivityDestroyed()) {
            return;
        }
        String methodName = "loadPodAd:" + builder.getAdCode();
        AdDisplayHelper.destroyAd(builder.getActivity(), builder.getAdCode(), builder.isForceDestroy());
    }

    @Override
    public void loadFeedAd(AdRequestBuilder builder, AdCallbacks.BasicAdCallback basicCallback) {
        final Activity activity = builder.getActivity();
        final ViewGroup container = builder.getContainer();
        if (builder.isActivityDestroyed() || container == null) {
            if (basicCallback != null) {
                basicCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // An empty ad code falls back to the activity's simple class name, so an activity class
        // named MainActivity with no code loads under "MainActivity".
        String adCode = TextUtils.isEmpty(builder.getAdCode()) ? activity.getClass().getSimpleName() : builder.getAdCode();
        String methodName = "loadFeed:" + adCode;

        // The feed is given the screen width minus 76 dp; if dpToPx returns 228 for 76 dp on a
        // 1080 px wide screen, the width is 852.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        AdSlot2.Builder builderSlot = new AdSlot2.Builder()
                .adCode(adCode);

        // A height of 0 is passed, so only the width is constrained.
        AdSlot2 adSlot = builderSlot
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getDeviceToken())
                .build();
        AdProvider adLoader;
        // isAppLoader picks loadChannelAdByCode, otherwise loadChannelAd; a null provider is
        // reported as error 404.
        if (builder.isAppLoader()) {
            adLoader = AdManager2.getSettings().loadChannelAdByCode(adSlot, activity);
        } else {
            adLoader = AdManager2.getSettings().loadChannelAd(adSlot, activity);
        }
        if (adLoader == null) {
            if (basicCallback != null) {
                basicCallback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        AdProvider.FeedAdListener listener = new AdProvider.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Same retry scheme as the reward video: each retry bumps the builder's counter
                // and re-enters loadFeedAd, and only the final error reaches basicCallback.
                if (builder.canRetry()) {
                    builder.incrementRetry();
                    loadFeedAd(builder, basicCallback);
                } else {
                    if (basicCallback != null) {
                        basicCallback.onError(code, msg);
                    }
                }
            }

            @Override
            public void onAdShow() {
                if (basicCallback != null) {
                    basicCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // 删除原有的容器内容
                if (builder.isExpress()) {
                    // Only express feeds have the container cleared on click; other feeds keep
                    // their views.
                    container.removeAllViews();
                }
                if (basicCallback != null) {
                    basicCallback.onAdClicked();
                }
            }
        };
        adLoader.bindFeed(container, listener, builder.isAutoShow());
        // bindView is empty in this class, so this call has no effect unless a subclass overrides
        // it.
        bindView(builder.getContainer());

        // Only a ComponentActivity exposes a Lifecycle; for any other activity the provider is
        // never destroyed here. Each call, retries included, registers its own observer for its
        // own provider.
        if (activity instanceof ComponentActivity) {
            final AdProvider provider = adLoader;
            final LifecycleEventObserver lifecycleEventObserver2 = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer unregisters itself before destroying the provider, so it
                        // runs once per activity.
                        source.getLifecycle().removeObserver(this);
                        provider.destroy();
                    }
                }
            };
            ((ComponentActivity) activity).getLifecycle().addObserver(lifecycleEventObserver2);
        }
    }

    @Override
    public void loadVideoWithDialog(AdRequestBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        String methodName = "loadVideoWithDialog:" + builder.getAdCode();

        // Dialog type 1 adds a textInfo object, type 2 adds text1 and text2 at the top level, and
        // any other type gets neither.
        int dialogType = builder.getDialogType();

        // The resulting JSON has an adConfig object with time 3, adType and adCode, the optional
        // text fields, and an accountInfo object holding accountDesc.
        JSONObject adDialogConfigJson = new JSONObject();
        JSONObject adConfigJson = new JSONObject();
        JSONObject textInfoConfigJson;
        try {
            adConfigJson.put("time", 3);
            adConfigJson.put("adType", builder.getAdType());
            adConfigJson.put("adCode", builder.getAdCode());
            adDialogConfigJson.put("adConfig", adConfigJson);

            if (dialogType == 1) {
                textInfoConfigJson = new JSONObject();
                textInfoConfigJson.put("preDesc", builder.getPreDesc());
                textInfoConfigJson.put("number", builder.getNumber());
                textInfoConfigJson.put("unit", builder.getUnit());
                adDialogConfigJson.put("textInfo", textInfoConfigJson);
            } else if (dialogType == 2) {
                adDialogConfigJson.put("text1", builder.getText1());
                adDialogConfigJson.put("text2", builder.getText2());
            }

            JSONObject accountInfoJson = new JSONObject();
            int balance = AccountManager.getInstance().getCoinCount();
            // The badge shows the coin count and that count divided by 10000 to one decimal, so
            // 25000 coins gives "25000≈2.5元"; Locale.ENGLISH keeps a dot as the decimal separator.
            String badge = String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000f);
            accountInfoJson.put("accountDesc", badge);
            adDialogConfigJson.put("accountInfo", accountInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final DialogPrompt dialogPrompt = AdUtils.createListener();
        dialogPrompt.showDialog(builder.getActivity(), dialogType, adDialogConfigJson.toString(), new DialogPrompt.DialogPromptListener() {
            @Override
            public void onResult(String msg) {
                String errorInfo = "onDialogError:[msg=" + msg + "]";
                dialogPrompt.dismiss();
                if (callback != null) {
                    callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
                }
            }

            // Closing the dialog counts as success, reported as true with a null message after the
            // prompt is dismissed.
            @Override
            public void onDialogClose() {
                dialogPrompt.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    @Override
    public void loadMixVideo(AdRequestBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        String methodName = "loadMixVideo:" + builder.getAdCode();
        // The popup loader is created from the activity, ad code and the builder's mix type; a
        // null loader is logged and reported like the other failures.
        InterstitialLoader mixAdLoader = AdManager2.getSettings().createPopup(builder.getActivity(), builder.getAdCode(), builder.getMixType());
        if (mixAdLoader == null) {
            Log.e(className, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        final InterstitialLoader.InterstitialListener listener = new InterstitialLoader.InterstitialListener() {
            @Override
            public void onError(int code, String msg) {
                // Unlike the reward and fullscreen paths, an error here reports a plain false and
                // does not retry.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdShowInfo result) {
                // result is dereferenced here and again below, so the provider must pass a
                // non-null AdShowInfo; the code id actually shown becomes the response message.
                String closeInfo = "loadMixVideo adClose:" + QfqStringUtil.toJson(result);
                if (callback != null) {
                    callback.onResponse(true, result.getRealShowAdCodeId());
                }
            }
        };
        mixAdLoader.showAd(listener, builder.isAutoShow());
    }

    @Override
    public void loadVideoAd(AdRequestBuilder builder, AdCallbacks.VideoCallback callback) {
        // Dispatch order matters: a builder flagged both mix and fullscreen goes to loadMixVideo,
        // and only a builder with neither flag reaches loadRewardVideo.
        if (builder.isMixVideo()) {
            loadMixVideo(builder, callback);
        } else if (builder.isFullscreen()) {
            loadFullscreenVideo(builder, callback);
        } else {
            loadRewardVideo(builder, callback);
        }
    }

    @Override
    public void initSdk(Context context, String appName, AdCallbacks.ErrorCallback errorCallback) {
        if (errorCallback != null) {
            // The listener is appended before startSplash, so events raised while the splash
            // starts can reach it; with a null errorCallback no listener is registered.
            SplashManager.getInstance().appendListener(new SplashCallback() {
                @Override
                public void onErrorCode(int initCode) {
                    errorCallback.onErrorCode(initCode);
                }

                @Override
                public void onDetails(String initTime, String createTimeSplash, String initState) {
                    errorCallback.onDetails(initTime, createTimeSplash, initState);
                }
            });
        }
        SplashManager.startSplash(context, appName);
    }

    @Override
    public void bindBanner(AdRequestBuilder builder, AdCallbacks.CloseCallback basicCallback) {
        final ViewGroup container = builder.getContainer();
        if (builder.isActivityDestroyed() || container == null) {
            if (basicCallback != null) {
                basicCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        String methodName = "loadBannerAd:" + builder.getAdCode();
        // The banner takes the full screen width and a height of 0.
        AdSlot2.Builder builderSlot = new AdSlot2.Builder()
                .adCode(builder.getAdCode())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(builder.getActivity()), 0)
                .userId(AdUtils.getDeviceToken());

        AdSlot2 adSlot = builderSlot.build();
        AdLoader adLoader = null;
        boolean addLifeObserver = true;

        if (builder.isCacheable()) {
            // The cache key is the builder's hash code as a string, so the same builder instance,
            // or any builder with an equal hash, reuses one loader.
            String tag = String.valueOf(builder.hashCode());
            if (bannerLoaders.containsKey(tag)) {
                // A cached loader already has its lifecycle observer registered
                adLoader = bannerLoaders.get(tag);
                // The cached loader is released before it is bound again, and no second observer
                // is added because the first still covers it.
                adLoader.release();
                addLifeObserver = false;
            } else {
                adLoader = AdManager2.getSettings().createNativeAd(adSlot, builder.getActivity());
                // Only a non-null loader is cached, so a failed creation is tried again on the
                // next call with the same key.
                if (adLoader != null) {
                    bannerLoaders.put(tag, adLoader);
                }
                addLifeObserver = true;
            }
        } else {
            if (adLoader == null) {
                adLoader = AdManager2.getSettings().createNativeAd(adSlot, builder.getActivity());
            }
        }
        if (adLoader == null) {
            if (basicCallback != null) {
                basicCallback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        final AdLoader bannerAdLoader = adLoader;
        // onAdClose clears the container after notifying the caller; onAdDismiss is reported as
        // onAdComplete and clears the container only when shouldRemoveOnSkip is true.
        adLoader.bindView(builder.getContainer(), new AdLoader.AdLoadListener() {
            @Override
            public void onAdShow() {
                if (basicCallback != null) {
                    basicCallback.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (basicCallback != null) {
                    basicCallback.onAdClose();
                }
                container.removeAllViews();
            }

            @Override
            public void onAdDismiss() {
                if (basicCallback != null) {
                    basicCallback.onAdComplete();
                }
                if (builder.shouldRemoveOnSkip()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClicked() {
                if (basicCallback != null) {
                    basicCallback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (basicCallback != null) {
                    basicCallback.onError(code, msg);
                }
            }
        });

        // Added only for a newly created loader hosted by a ComponentActivity; other activities
        // get no automatic release.
        if (addLifeObserver && builder.getActivity() instanceof ComponentActivity) {
            final LifecycleEventObserver lifecycleEventObserver1 = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (bannerAdLoader != null) {
                            bannerAdLoader.release();
                        }
                        // Removing through values() drops the first entry holding this loader; for
                        // a loader that was never cached it finds nothing and the map is
                        // unchanged.
                        bannerLoaders.values().remove(bannerAdLoader);
                        String sizeInfo = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }
                }
            };
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(lifecycleEventObserver1);
        }
        bindView(builder.getContainer());
    }

    /**
     * Empty hook; loadFeedAd, bindBanner and loadCpuAd call it with the container after binding.
     */
    @Override
    public void bindView(View adView) {

    }

    @Override
    public void loadCpuAd(AdRequestBuilder builder, AdCallbacks.BasicAdCallback basicCallback) {
        final ViewGroup container = builder.getContainer();
        if (builder.isActivityDestroyed() || container == null) {
            if (basicCallback != null) {
                basicCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // The CPU ad code and position come from builder fields of their own rather than
        // getAdCode; only errors and shows are forwarded.
        AdDisplayHelper.loadCpuAdView(builder.getActivity(), container, builder.getCpuAdCode(),
                builder.getCpuPosition(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (basicCallback != null) {
                            basicCallback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (basicCallback != null) {
                            basicCallback.onAdShow();
                        }
                    }
                });
        bindView(builder.getContainer());
    }

    /**
     * The failure order here is onError, then onResponse(false, null), then onStateChanged(false),
     * which puts onResponse before onStateChanged, unlike loadSplashAd.
     */
    @Override
    public void loadFullInteraction(AdRequestBuilder builder, AdCallbacks.AdListener2 basicCallback) {
        if (builder.isActivityDestroyed()) {
            if (basicCallback != null) {
                basicCallback.onError(404, "Activity is destroyed");
                basicCallback.onResponse(false, null);
                basicCallback.onStateChanged(false);
            }
            return;
        }
        String adCode = builder.getAdCode();
        String methodName = "loadFullInteraction:" + adCode;

        AdSlot2.Builder builderSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken());
        AdSlot2 adSlot = builderSlot.build();

        // loadRewardAd supplies the InterstitialAd used for this full interaction ad; there is no
        // retry on any failure in this method.
        InterstitialAd interstitialAd = AdManager2.getSettings().loadRewardAd(adSlot, builder.getActivity());
        if (interstitialAd == null) {
            if (basicCallback != null) {
                basicCallback.onError(404, "InteractionFullAdLoader is null");
                basicCallback.onResponse(false, null);
                basicCallback.onStateChanged(false);
            }
            return;
        }
        interstitialAd.loadAdAuto(new InterstitialAd.InterstitialListener() {
            @Override
            public void onError(int code, String msg) {
                if (basicCallback != null) {
                    basicCallback.onError(code, msg);
                    basicCallback.onResponse(false, null);
                    basicCallback.onStateChanged(false);
                }
            }

            @Override
            public void onAdShow(String msg) {
                String showInfo = "loadFullInteraction onAdShow:" + adCode;
                if (basicCallback != null) {
                    basicCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (basicCallback != null) {
                    basicCallback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (basicCallback != null) {
                    basicCallback.onSkip();
                }
            }

            // Closing reports success with the provider's message, then onStateChanged(true).
            @Override
            public void onAdClose(String msg) {
                if (basicCallback != null) {
                    basicCallback.onResponse(true, msg);
                    basicCallback.onStateChanged(true);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(AdRequestBuilder builder, AdCallbacks.InteractionCallback callback) {
        String methodName = "loadNativeFeed:" + builder.getAdCode();

        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isActivityDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // The feed type, express flag and explicit width and height all come from the builder, so
        // no AdSlot2 is built on this path.
        AdDisplayHelper.loadFeedAdInternal(activity, builder.getFeedType(), container, builder.isExpress(), builder.getWidth(), builder.getHeight(), builder.getAdCode(),
                new QfqAdLoader.QfqNativeFeedCallback() {

                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }

                    // The plain onAdShow is ignored; the generic variant below carries the ad
                    // object the caller needs.
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public <T> void onAdShow(T wrap) {
                        if (callback != null) {
                            // wrap must be a TTFeedAd or the cast throws; it is read through the
                            // TTNativeAd interface for the interaction type and button text, and
                            // then the raw object is also forwarded.
                            TTNativeAd object = (TTFeedAd) wrap;
                            callback.onAdShow(object.getInteractionType(), object.getButtonText());
                            callback.onAdShow(wrap);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }
                });
    }

    /**
     * Follows loadRewardVideo with the same slot size, orientation and retry rule, but isAppLoader
     * picks loadSplashAd, otherwise loadSplashScreenAd, and there is no reward verification event.
     */
    @Override
    public void loadFullscreenVideo(AdRequestBuilder builder, AdCallbacks.VideoCallback callback) {
        if (builder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        String adCode = builder.getAdCode();
        String methodName = "loadFullscreenVideo:" + builder.getAdCode();

        AdSlot2.Builder builderSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .orientation(builder.isVertical() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL);

        AdSlot2 adSlot = builderSlot.build();
        RewardVideoOwner rewardVideoOwner;
        if (builder.isAppLoader()) {
            rewardVideoOwner = AdManager2.getSettings().loadSplashAd(adSlot, builder.getActivity());
        } else {
            rewardVideoOwner = AdManager2.getSettings().loadSplashScreenAd(adSlot, builder.getActivity());
        }
        if (rewardVideoOwner == null) {
            Log.e(className, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        FullScreenAdCallback listener = new FullScreenAdCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Each retry bumps the builder's counter and re-enters this method with the same
                // callback, so failed attempts stay silent until canRetry returns false.
                if (builder.canRetry()) {
                    builder.incrementRetry();
                    loadFullscreenVideo(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(AccountManager.getInstance().isAdIgnoredOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String codeId) {
                super.onAdShow(codeId);
                if (callback != null) {
                    callback.onVideoShow(codeId);
                }
            }

            // Bar clicks are forwarded here, which the reward video listener does not do.
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdComplete(String msg) {
                super.onAdComplete(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }
        };

        // As in the other video paths, isAutoShow decides whether the ad appears as soon as it
        // loads.
        rewardVideoOwner.showAd(listener, builder.isAutoShow());
    }
}
