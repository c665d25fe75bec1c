/*
 * Adapts Noah rewarded video ads to the mediation reward-video loader. load builds a
 * NoahBiddingHelper from the slot and hands the request to MainThreadExecutor. The listener stores
 * the loaded ad and reports its clamped price. It also forwards show, click, completion, close and
 * reward events to the framework. showAd, bid results and destroy all act on that stored ad
 * through runOnMainThread, so showAd does nothing until a load has succeeded.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.util.MainThreadExecutor;
import adapter.noah.NoahBiddingHelper;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {
    /**
     * Replaced on each load; used by playAd and handleBidResult.
     */
    private NoahBiddingHelper adSlotWrapper;
    /**
     * Null until onAdLoaded runs; playAd and destroyAd skip their work while it is null.
     */
    private RewardedVideoAd rewardedVideoAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig adapterConfiguration) {
        // Created before the request is handed off, so the helper already exists when any callback
        // or bid result arrives.
        adSlotWrapper = new NoahBiddingHelper(adSlot);
        //加载激励视频
        MainThreadExecutor.execute(()->loadRewardVideo(adapterConfiguration, context, adSlot));
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, lossReason, extra);
        //出价竞标结果
        MainThreadExecutor.runOnMainThread(() -> handleBidResult(isWin));
    }

    /**
     * The activity argument is not used; playAd relies on the stored ad alone.
     */
    @Override
    public void showAd(Activity activity) {
        //展示激励视频
        MainThreadExecutor.runOnMainThread(this::playAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁激励视频
        MainThreadExecutor.runOnMainThread(this::destroyAd);
    }

    private void loadRewardVideo(MediationCustomServiceConfig adapterConfiguration, Context context, AdSlot slot) {
        final String adnSlotId = adapterConfiguration.getADNNetworkSlotId();
        // A null or empty slot id fails the load with code -1 before any SDK request.
        if(TextUtils.isEmpty(adnSlotId)){
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // The context is cast to Activity, so load must be given an Activity context.
        RewardedVideoAd.getAd((Activity) context, adnSlotId, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdShown(RewardedVideoAd rewardedVideoAd) {
                //激励视频广告曝光时回调。
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClicked(RewardedVideoAd rewardedVideoAd) {
                //激励视频广告点击时回调。
                callRewardVideoAdClick();
            }

            @Override
            public void onVideoStart(RewardedVideoAd rewardedVideoAd) {
                //激励视频播放开始回调
            }

            @Override
            public void onVideoEnd(RewardedVideoAd rewardedVideoAd) {
                //激励视频播放结束回调
                //表示激励视频已经播放完成。
                callRewardVideoComplete();
            }

            @Override
            public void onAdClosed(RewardedVideoAd rewardedVideoAd) {
                //激励视频广告关闭时回调。
                callRewardVideoAdClosed();
            }

            @Override
            public void onAdLoaded(RewardedVideoAd rewardedVideoAd) {
                //激励视频广告加载成功回调。
                QfqNoahCustomVideo.this.rewardedVideoAd = rewardedVideoAd;
                // Negative prices are clamped to zero, e.g. -1 becomes 0 while 8.5 is reported
                // unchanged.
                double mPrice = rewardedVideoAd.getPrice();
                if(mPrice < 0){
                    mPrice = 0;
                }
                //带上价格回报加载成功
                callLoadSuccess(mPrice);
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onRewarded(RewardedVideoAd rewardedVideoAd) {
                //激励视频广告发放奖励回调
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        // Verification always passes; the SDK's onRewarded callback is the only
                        // thing that triggers this item.
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        // The amount and name come from the mediation slot captured in load, not
                        // from the Noah ad; with a null slot the amount is 0 and the name null.
                        if (slot != null) {
                            return slot.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (slot != null) {
                            return slot.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // A new empty map on every call, so no extra reward data is passed on.
                        return new HashMap<>();
                    }
                });
            }
        });
    }

    private void playAd() {
        //展示激励视频广告
        if (rewardedVideoAd != null) {
            if(adSlotWrapper != null) {
                //广告竞价
                adSlotWrapper.notifyWin(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    private void handleBidResult(boolean isWin) {
        // A win needs no action here; playAd reports it when the ad is shown.
        if(isWin){
            //竞价获胜
            return;
        }
        //未胜出事件上报
        if(adSlotWrapper != null) {
            // On a loss the stored rewarded ad is handed to the helper.
            adSlotWrapper.storeNoahAd(rewardedVideoAd);
        }
    }

    private void destroyAd() {
        if (rewardedVideoAd != null) {
            // Destroys the Noah ad; the field keeps its reference afterwards.
            rewardedVideoAd.destroy();
        }
    }
}
