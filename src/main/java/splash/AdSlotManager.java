/*
 * Runs a splash slot that can be filled from up to four ad types (feed, banner, interstitial and
 * reward) and shows whichever one a shared CallbackHelper picks. requestAdConfig runs on
 * TaskRunner. It checks the per-type slot configs built from the position id and requires a feed
 * config. It adds request parameters for each other type whose feature flag, config and
 * orientation 1 allow it, then starts the load. loadAds builds one view per returned ad it can
 * render, keyed by type, and hands each the CallbackHelper. Through slotListener the helper later
 * reports an error or selects one view, which becomes currentView and receives the forwarded
 * lifecycle calls.
 */
package splash;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.List;

import annotations.NonNullAnnotation;
import common.AdHolder;
import common.AdLoader;
import common.AdManager2;
import common.BannerParams;
import common.ExecutorHelper;
import common.FeatureFlags;
import common.InterstitialParams;
import common.RewardParams;
import common.ScreenUtils;
import common.SelectionReporter;
import common.TagReporter;
import config.SettingsData;
import core.AdLoadError;
import core.AdRequest;
import core.CallbackHelper;
import core.SlotListener;
import model.AdError;
import model.SlotConfig;
import result.AdResponse;
import task.LoadTaskRunnable;
import task.TaskRunner;

public class AdSlotManager extends AbstractSplashAd {

    /**
     * The view picked in onSlotSelected. It is null until then, and each forwarding method below
     * checks for that.
     */
    private BaseSplashAd currentView;
    /**
     * Views keyed by ad type. A second ad of the same type in one list replaces the first view.
     */
    private SparseArray<BaseSplashAd> adViews;
    /**
     * Slot configs by ad type, built once in the constructor from the request's position id.
     */
    private HashMap<Integer, SlotConfig> adConfigs;
    private CallbackHelper callbackHelper;
    /**
     * Registered with callbackHelper in loadAds. It turns the helper's results into loadCallback
     * calls, reports and the choice of the view to show.
     */
    private SlotListener slotListener = new SlotListener() {
        @Override
        public void onError(int code, String msg) {
            // loadCallback may be null. The failure is still passed to SelectionReporter, with
            // null as the selected slot.
            if (loadCallback != null) {
                loadCallback.onAdFailed(new AdLoadError(code, msg));
            }
            SelectionReporter.notifyLoaded(null, adViews);
        }

        @Override
        public void onSuccess(AdResponse response) {
            // An empty slotTag in the response keeps the previous one, which onSlotSelected later
            // copies to the chosen view.
            if(!TextUtils.isEmpty(response.slotTag)){
                slotTag = response.slotTag;
            }
            AdHolder.reportRequest(
                    "3",
                    response.requestId,
                    String.valueOf(response.code),
                    response.message,
                    response.positionId,
                    response.slotTag,
                    response.source,
                    response.extra,
                    response.detail,
                    true
            );
        }

        @Override
        public void onSlotSelected(Integer surplusSlot) {
            // surplusSlot is used as an ad type key. If no view exists for that type, nothing is
            // shown, but the selection is still reported below.
            currentView = adViews.get(surplusSlot);
            if (currentView != null) {
                currentView.setSlotTag(slotTag);
                // The chosen view loses the shared CallbackHelper and gets the manager's slotTag
                // and loadCallback. This must happen before showCachedAd, because FeedAdView's
                // showCachedAd needs loadCallback to show the ad or to report failure.
                currentView.setCallbackHelper(null);
                currentView.setLoadCallback(loadCallback);
                currentView.setShowStartTime(System.currentTimeMillis());
                currentView.showCachedAd();
                reportCurrentView();
            }
            SelectionReporter.notifyLoaded(surplusSlot, adViews);
        }
    };

    /**
     * Uses the inherited requestInfo and slotId, so it relies on them being available once super
     * returns.
     */
    public AdSlotManager(Activity activity, AdRequest info,
                         AdLoadCallback callback) {
        super(activity, info);
        loadCallback = callback;
        adViews = new SparseArray<>();
        adConfigs = AdManager2.buildAdMap(requestInfo.getPositionId());
        callbackHelper = new CallbackHelper(adConfigs, slotId, requestInfo.getPositionId());
    }

    /**
     * Picks the tag by the view's class. Any view that is not feed, banner or interstitial,
     * RewardAdView included, is reported with the reward tag.
     */
    private void reportCurrentView() {
        if (currentView instanceof FeedAdView) {
            TagReporter.reportTag(adSourceTags.get(SettingsData.AdType.FEED));
        } else if (currentView instanceof BannerAdView) {
            TagReporter.reportTag(adSourceTags.get(SettingsData.AdType.BANNER));
        } else if (currentView instanceof InterstitialAdView) {
            TagReporter.reportTag(adSourceTags.get(SettingsData.AdType.INTERSTITIAL));
        } else {
            TagReporter.reportTag(adSourceTags.get(SettingsData.AdType.REWARD));
        }
    }

    /**
     * Returns null when the type is unknown or its config is missing. Banner, interstitial and
     * reward also return null when the request orientation is not 1; feed has no orientation check
     * and is the only type that passes the duration. Example: with orientation 2, only a feed ad
     * gets a view.
     */
    private BaseSplashAd createAdView(int adType) {
        if (adType == SettingsData.AdType.FEED.intValue()) {
            SlotConfig slotConfig = adConfigs.get(SettingsData.AdType.FEED);
            if (slotConfig != null) {
                AdRequest adRequestInfo =
                        new AdRequest.Builder(slotConfig.codeId)
                                .setOrientation(requestInfo.getOrientation())
                                .setPosId(requestInfo.getHeight())
                                .setDuration(requestInfo.getDuration())
                                .build();
                return new FeedAdView(activity, adRequestInfo);
            }
        } else if (adType == SettingsData.AdType.BANNER.intValue()) {
            SlotConfig slotConfig = adConfigs.get(SettingsData.AdType.BANNER);
            if (slotConfig != null && requestInfo.getOrientation() == 1) {
                AdRequest adRequestInfo =
                        new AdRequest.Builder(slotConfig.codeId)
                                .setOrientation(requestInfo.getOrientation())
                                .setPosId(requestInfo.getHeight())
                                .build();
                return new BannerAdView(activity, adRequestInfo);
            }
        } else if (adType == SettingsData.AdType.INTERSTITIAL.intValue()) {
            SlotConfig slotConfig = adConfigs.get(SettingsData.AdType.INTERSTITIAL);
            if (slotConfig != null && requestInfo.getOrientation() == 1) {
                AdRequest adRequestInfo =
                        new AdRequest.Builder(slotConfig.codeId)
                                .setOrientation(requestInfo.getOrientation())
                                .setPosId(requestInfo.getHeight())
                                .build();
                return new InterstitialAdView(activity, adRequestInfo);
            }
        } else if (adType == SettingsData.AdType.REWARD.intValue()) {
            SlotConfig slotConfig = adConfigs.get(SettingsData.AdType.REWARD);
            if (slotConfig != null && requestInfo.getOrientation() == 1) {
                AdRequest adRequestInfo =
                        new AdRequest.Builder(slotConfig.codeId)
                                .setOrientation(requestInfo.getOrientation())
                                .setPosId(requestInfo.getHeight())
                                .build();
                return new RewardAdView(activity, adRequestInfo);
            }
        }
        return null;
    }

    @Override
    public void onAdPrepare(int state) {
        if (currentView != null) {
            currentView.onAdPrepare(state);
        }
    }

    @Override
    public int onAdBufferReady() {
        // Returns -3 while no view has been selected.
        return currentView != null ? currentView.onAdBufferReady() : -3;
    }

    @Override
    public void onRenderFailed(@NonNullAnnotation AdError error) {
        super.onRenderFailed(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentView != null) {
            currentView.onDestroy();
        }
    }

    @Override
    public String getPosId() {
        // Returns an empty string until a view is selected.
        return currentView == null ? "" : currentView.getPosId();
    }

    @Override
    public void loadAds(@NonNullAnnotation List<b> adDataList, long sdkStartTime) {
        // An empty list, or a null first element, fails at once without touching callbackHelper.
        // Unlike the check at the end of this method, this error carries no slotTag.
        if ((adDataList.size() == 0) || (adDataList.get(0) == null)) {
            onRenderFailed(new AdError(40218, "没有广告，建议过一会儿重试", slotId, null, null));
            return;
        }
        setAdList(adDataList);
        BaseSplashAd adView;
        callbackHelper.loadAds(slotListener);
        // The count is the number of ads received, not of views built, so ads whose type gets no
        // view are counted too.
        callbackHelper.setCount(adDataList.size());
        for (int i = 0 ; i < adDataList.size(); i++) {
            b adData = adDataList.get(i);
            int adType = AdLoader.getAdType(adData);
            adView = createAdView(adType);
            // An ad whose type yields no view is skipped: it gets no index and no entry in
            // adViews.
            if (adView != null) {
                callbackHelper.setIndex(adType, i);
                adViews.put(adType, adView);
                adView.setCallbackHelper(callbackHelper);
                adView.setPositionId(requestInfo.getPositionId());
                adView.setSlotId(slotId);
                // The view gets its helper, position id and slot id before onAdLoaded starts
                // loading the ad.
                adView.onAdLoaded(adData, sdkStartTime);
            }
        }
        // Covers a list where no ad could be rendered. Example: a single banner ad with
        // orientation 2 ends in the same 40218 failure, this time with slotTag attached.
        if (adViews.size() == 0) {
            onRenderFailed(new AdError(40218, "没有广告，建议过一会儿重试", slotId, slotTag, null));
        }
    }

    @Override
    public void onSlide(int left, int top) {
        if (currentView != null) {
            currentView.onSlide(left, top);
        }
    }

    @Override
    public void requestAdConfig() {
        TaskRunner.execute(new LoadTaskRunnable() {
            @Override
            public void run() {
                if (adConfigs == null || adConfigs.isEmpty()) {
                    if (loadCallback != null) {
                        loadCallback.onAdFailed(new AdLoadError(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                    }
                    return;
                }
                SlotConfig feedConfig = adConfigs.get(SettingsData.AdType.FEED);
                if (feedConfig == null) {
                    if (loadCallback != null) {
                        loadCallback.onAdFailed(new AdLoadError(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                    }
                    return;
                }
                // Lists the requested types joined by commas, always starting with feed. Example:
                // with banner and reward allowed, it holds feed, banner and reward in that order.
                StringBuilder adTags = new StringBuilder().append(SettingsData.AdType.FEED);
                HashMap<String, String> extra = new HashMap<>();
                SlotConfig bannerConfig = adConfigs.get(SettingsData.AdType.BANNER);
                // Each extra type needs its feature flag, its config and orientation 1. All their
                // parameters go into the one extra map, so a key repeated by a later type
                // overwrites the earlier value.
                if (FeatureFlags.isFeatureOne() && bannerConfig != null && requestInfo.getOrientation() == 1) {
                    int orientation = requestInfo.getOrientation() == 1 ? 1 : 2;
                    // The banner request asks for deep link support and an image the size of the
                    // screen.
                    extra.putAll(BannerParams.buildParams(new AdSlot.Builder().setCodeId(bannerConfig.codeId).setSupportDeepLink(true).setImageAcceptedSize(ScreenUtils.getWidth(), ScreenUtils.getHeight()).setOrientation(orientation).build(), 3));
                    adTags.append(",").append(SettingsData.AdType.BANNER);
                }
                SlotConfig interstitialConfig = adConfigs.get(SettingsData.AdType.INTERSTITIAL);
                if (FeatureFlags.isFeatureTwo() && interstitialConfig != null && requestInfo.getOrientation() == 1) {
                    extra.putAll(InterstitialParams.buildParams(interstitialConfig.codeId));
                    adTags.append(",").append(SettingsData.AdType.INTERSTITIAL);
                }
                SlotConfig rewardConfig = adConfigs.get(SettingsData.AdType.REWARD);
                if (FeatureFlags.isFeatureThree() && rewardConfig != null && requestInfo.getOrientation() == 1) {
                    extra.putAll(RewardParams.buildDataMap(rewardConfig.codeId));
                    adTags.append(",").append(SettingsData.AdType.REWARD);
                }
                // The load starts with the merged parameters. Then callbackHelper is scheduled and
                // the batch of requested types is reported with the same "3" used in onSuccess.
                AdSlotManager.this.loadConfig(1, 1, -1, true, extra);
                ExecutorHelper.schedule(callbackHelper, AdManager2.buildSlotMap(2));
                AdHolder.reportBatch("3", adTags.toString(), slotId, requestInfo.getPositionId(), 1, true);
            }
        });

    }

    @Override
    public boolean isLoaded() {
        return true;
    }
}
