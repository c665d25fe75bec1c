/*
 * A reward video ad built on the full-screen video ad class, which it gets by passing true to that
 * class's constructor. requestAd and showAd both run fetchAd and wrap the caller's
 * RewardAdListener in an interstitial listener. That wrapper maps each full-screen callback to its
 * reward counterpart: skip becomes onSkippedVideo and click becomes onAdVideoBarClick. On show, it
 * also adds top-activity details to the report and records event 5 in AdCache. Every forward
 * checks for null first, so a null listener is tolerated.
 */
package app.ads4;

import android.app.Activity;

import java.util.Map;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import com.app.sdk.core.lifecycle.ActivityTracker;

import strings.StringDecoder;

import ads2.InterstitialAd;
import ads2.RewardVideoOwner;

import app.util.AdCache;

import app.ads6.DexBridge;

/**
 * 激励视频广告，复用全屏视频的实现
 */
public class RewardVideoFallback extends PangleFullScreenVideoAd implements RewardVideoOwner {

    public RewardVideoFallback(AdSlot2 mSlot, AdRequest request, Activity activity) {
        // The trailing true is passed on unchanged to the full-screen video constructor.
        super(mSlot, request, activity, true);
    }

    @Override
    public String getAdScene() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }


    @Override
    public void requestAd(final RewardAdListener listener) {
        // Same as showAd with preLoad forced to true.
        showAd(listener,true);
    }

    @Override
    public void showAd(final RewardAdListener listener,boolean preLoad) {
        // A new wrapper listener is built on each call, so each request forwards only to the
        // listener given with it.
        this.fetchAd(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String cId) {

                // The report is filled before the caller hears onAdShow, so anything the caller
                // does on show sees the collected details.
                Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
                Map<String, Object> params = DexBridge.queryActivityInfo(currentActivity,report.getPlatform());
                report.collectInfo(params);

                AdCache.recordEvent(5);

                if (listener != null) {
                    listener.onAdShow(cId);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (listener != null) {
                    listener.onError(code, errorMsg);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClose(String cId) {
                if(listener!=null) {
                    listener.onAdClose(cId);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }
        },preLoad);
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public int getAdSource() {
        return 5;
    }
}
