/*
 * Loads a single Noah native ad for a mediation slot and reports it to the framework as a priced
 * template ad. load keeps a NoahBiddingHelper built from the slot and hands the request to
 * MainThreadExecutor. The listener wraps the returned ad in QfqNoahExpressAd, clamps its price to
 * zero or more, and reports it as a one-item list. The ad is also kept in a field, so a lost bid
 * delivered later through receiveBidResult can pass it to the helper.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.MainThreadExecutor;
import adapter.noah.NoahBiddingHelper;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {
    /**
     * Replaced on every load; read when a bid result arrives.
     */
    private NoahBiddingHelper adSlotWrapper;
    /**
     * Null until the single-ad callback fires, so a loss reported before then stores nothing.
     */
    private NativeAd nativeAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig adapterConfiguration) {
        this.adSlotWrapper = new NoahBiddingHelper(adSlot);
        MainThreadExecutor.execute(()-> loadNativeAd(adapterConfiguration, context));
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, lossReason, extra);
        //出价竞标结果
        MainThreadExecutor.runOnMainThread(() -> notifyBidResult(isWin));
    }

    private void loadNativeAd(MediationCustomServiceConfig adapterConfiguration, Context context) {
        final String adnSlotId = adapterConfiguration.getADNNetworkSlotId();
        // A null or empty slot id fails the load at once with code -1, and no SDK request is made.
        if(TextUtils.isEmpty(adnSlotId)){
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        // The context is cast to Activity here, so load must be given an Activity context.
        NativeAd.getAd((Activity) context, adnSlotId, new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(List<NativeAd> ads) {

            }

            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // Saved before the isNativeAd check, so even when the load is then failed the ad
                // remains available to notifyBidResult.
                QfqNoahCustomNative.this.nativeAd = nativeAd;
                List<MediationCustomNativeAd> nativeList = new ArrayList<>();
                // isNativeAd is inherited from the loader; when it returns true the load is
                // reported as unsupported and no wrapper is built.
                if (isNativeAd()) {
                    callLoadFail(-1, "暂不支持");
                    return;
                }
                MediationCustomNativeAd mediationCustomNativeAd = new QfqNoahExpressAd(context, adSlotWrapper, nativeAd);
                double price = nativeAd.getPrice();
                // Negative prices are clamped, e.g. -1.5 is reported as 0 while 12.0 passes
                // through unchanged.
                if(price < 0){
                    price = 0;
                }
                //设置价格给头条
                mediationCustomNativeAd.setBiddingPrice(price);
                nativeList.add(mediationCustomNativeAd);
                callLoadSuccess(nativeList);
            }

            @Override
            public void onAdClicked(NativeAd nativeAd) {

            }

            @Override
            public void onAdError(AdError adError) {
                // The SDK's error code and message are forwarded as they are.
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdShown(NativeAd nativeAd) {

            }

            @Override
            public void onAdClosed(NativeAd nativeAd) {

            }

            @Override
            public void onAdEvent(NativeAd nativeAd, int event, Object feedbackData) {

            }

            @Override
            public void onDownloadStatusChanged(NativeAd nativeAd, int statusType) {

            }
        });
    }

    private void notifyBidResult(boolean isWin) {
        // A win needs no action here; QfqNoahExpressAd reports the win to the helper when the view
        // is rendered.
        if(isWin){
            //竞价获胜
            return;
        }
        //未胜出事件上报
        if(adSlotWrapper != null && nativeAd != null) {
            // On a loss the loaded ad is handed to the helper.
            adSlotWrapper.storeNoahAd(nativeAd);
        }
    }
}
