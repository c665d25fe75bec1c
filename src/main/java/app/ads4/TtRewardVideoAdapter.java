/*
 * Loads and shows a mediated reward video through the Pangle SDK, with an AdLoader queueing the
 * callers. loadApp, downloadApp and setCallback pass this adapter to the loader. execute loads an
 * ad into a ValueHolder and hands it to the loader's callback, and send takes such a holder and
 * shows it. The interaction listener built for each shown ad reports show and click data to the
 * shared report, the frequency manager and the stat cache, then forwards each event to the
 * RewardListener. It also drives the optional floating tips view that send creates from config.
 * Every failure goes through fail, which tracks the error, destroys the display and notifies the
 * listener.
 */
package app.ads4;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.AppConfig;
import app.sdk.ad.data.bean.ReportBuilder;
import sdk.core.ad.common.error.AdErrorCode;
import com.app.sdk.core.lifecycle.ActivityTracker;

import app.util.AdCache;
import app.util.DeviceUtils2;
import app.util.EcpmHelper;
import app.util.FloatingViewController;

import strings.StringDecoder;

import app.ads6.AdStatCache;
import app.ads6.BiddingEcpmReporter;
import app.ads6.DexBridge;

import ads.frequency.AdFrequencyManager;

import app.ads2.SimpleAdCallback;

import manager.AdManager2;

import ads2.AdLifecycle;
import ads2.RewardAd;

/**
 * 穿山甲激励视频广告
 */
public class TtRewardVideoAdapter extends AdBase implements RewardAd, AdLifecycle, AdLoader.Sender<ValueHolder<TTRewardVideoAd>, RewardAd.RewardListener> {

    /**
     * Built from the request's channel, type 4 and ad id, and used by all three entry points to
     * queue listeners.
     */
    private final AdLoader<ValueHolder<TTRewardVideoAd>, RewardListener> loader;

    /**
     * Runs before each show, on load error and in fail, so a stale display is never left alive
     * across those paths.
     */
    private void destroyAd() {
        if (display != null) {
            display.destroy();
        }
    }

    public TtRewardVideoAdapter(AdSlot2 slot, AdRequest request, Activity activity) {
        super(slot,request, activity,true);
        this.report = ReportBuilder.create(slot,4,getAdRequest());
        final String fromCode = getAdRequest().getChannel();
        final String tAdCode = getAdRequest().getAdId();
        // A null ad id is replaced by an empty string, so the loader never receives null.
        loader = new AdLoader<>(fromCode,4, tAdCode == null ? "" : tAdCode);
    }

    /**
     * The ad is read from the holder once, so every ECPM query in the callbacks refers to the ad
     * being shown.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(ValueHolder<TTRewardVideoAd> holder, final RewardListener listener) {
        final TTRewardVideoAd ad = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {

                MediationAdEcpmInfo info = EcpmHelper.getRewardVideoEcpm(ad);
                String adnEcpm = null;
                String sdkName = null;
                String requestId = null;

                // When the mediation manager returns no ECPM info, sdkName, requestId and adnEcpm
                // all stay null and the report keeps its earlier platform and ECPM.
                if (info != null) {
                    // 记录广告最终使用的ECPM
                    sdkName = DeviceUtils2.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                    // Platform and code id are overwritten only when a channel name resolves.
                    // Otherwise the platform set at construction remains.
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        report.platform(sdkName).codeId(info.getSlotId()).extValue(StringDecoder.decode(new byte[] {},new byte[] {}));
                    }

                    requestId = info.getRequestId();
                    adnEcpm = info.getEcpm();
                    report.ecpm(adnEcpm);
                }

                Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
                // This reads the platform possibly just replaced above, so it must stay after that
                // block.
                Map<String, Object> params = DexBridge.queryActivityInfo(currentActivity,report.getPlatform());
                report.collectInfo(params);

                // bidding 上报
                BiddingEcpmReporter.getInstance(holder).reportLoss(adnEcpm);


                // The same key goes to the frequency manager and reportEvent, so both show records
                // share one id.
                String requestKey = ensureSessionId(sdkName,requestId);
                // 广告展示上报
                AdFrequencyManager.getInstance().recordShow(requestKey,0,adnEcpm,sdkName);
                reportEvent(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}),"",requestKey);
                AdStatCache.saveRecord(report.getType(),sdkName,adnEcpm);

                AdCache.recordEvent(4);

                if (listener != null) {
                    // The caller receives the ECPM string, which is null when no info was
                    // available.
                    listener.onAdShow(adnEcpm);
                }

                // 展示遮罩层
                if (tipsView != null) {
                    // tipsView is non-null only when send enabled it from the template config.
                    tipsView.showOverlay();
                }

            }

            @Override
            public void onAdVideoBarClick() {
                trackEvent(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}), "");

                MediationAdEcpmInfo info = EcpmHelper.getRewardVideoEcpm(ad);


                String requestId = null;
                String chn = null;
                if (info != null) {
                    requestId = info.getRequestId();
                    chn = DeviceUtils2.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                }

                // Built the same way as in onAdShow, so with ECPM info present the click key
                // matches the show key.
                String requestKey = ensureSessionId(chn,requestId);
                // 广告点击上报
                AdFrequencyManager.getInstance().recordClick(requestKey,0,chn);
                AdManager2.getInstance().reportEvent(chn,4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                trackEvent(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}), "");
                MediationAdEcpmInfo info = EcpmHelper.getRewardVideoEcpm(ad);
                // The slot id stays an empty string when no ECPM info exists, so the listener
                // never receives null here.
                String slotId = "";
                if (info != null) {
                    slotId = info.getSlotId();
                }

                if (listener != null) {
                    // The caller is notified before the tips view is released and the mediation
                    // manager destroyed.
                    listener.onAdClose(slotId);
                }

                // 自控浮窗关闭
                if (tipsView != null) {
                    tipsView.release();
                }

                // 尝试销毁
                destroyMediationManager(ad);
            }

            @Override
            public void onVideoComplete() {
                trackEvent(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}), "");
            }

            @Override
            public void onVideoError() {
                AdErrorCode ec = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // fail also destroys the display. The tips view is then destroyed rather than
                // released, and the manager is torn down as on close.
                fail(ec.getErrorCode(), ec.getMessage(),listener);

                // 自控浮窗关闭
                if (tipsView != null) {
                    tipsView.destroy();
                }
                // 尝试销毁
                destroyMediationManager(ad);

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                trackEvent(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}),StringDecoder.decode(new byte[] {},new byte[] {}));
                // The event is tracked for every verify callback, but the caller is told only when
                // rewardVerify is true.
                if (rewardVerify && listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                trackEvent(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}), "");
                if(listener!=null) {
                    listener.onSkippedVideo();
                }

                // 自控浮窗关闭
                if (tipsView != null) {
                    // Skipping only dismisses the tips view and does not destroy the mediation
                    // manager.
                    tipsView.dismiss();
                }

            }
        };
    }

    /**
     * Assigned in send when config enables tips. Every callback checks it for null first.
     */
    private FloatingViewController tipsView;

    /**
     * Tolerates a null ad and a null manager.
     */
    private void destroyMediationManager(TTRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd != null) {
            final MediationRewardManager manager = rewardVideoAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }


    @Override
    public void loadApp(@NonNull RewardAd.RewardListener listener, boolean cache) {

        showAfterDelay();

        // With cache false the loader is closed before this listener is queued. downloadApp always
        // passes true and so skips the close.
        if (!cache) {
            loader.close();
        }

        loader.enqueueWith(this, listener);
    }

    @Override
    public void send(ValueHolder<TTRewardVideoAd> holder, final RewardAd.RewardListener listener) {


        // Any previous display is destroyed before a new ad is shown.
        destroyAd();

        // 通过配置标记是否启动自控浮窗
        AdConfigParser.AdConfigModel model = AdManager2.getInstance().getAdConfig();
        // Tips start only when both the model and its template exist and the decoded value equals
        // the template's setting.
        if (model != null) {
            AppConfig conf = model.getTemplate();
            if (conf != null) {
                if (StringDecoder.decode(new byte[] {},new byte[] {}).equals(conf.getShowRewardVideoTips())) {
                    tipsView = new FloatingViewController(getActivity());
                    tipsView.start();
                }
            }
        }

        // There are three outcomes: a null ad fails with UNKNOWN_ERROR, an ad not yet ready fails
        // with NOT_READY, and otherwise the ad is shown.
        final TTRewardVideoAd ad = holder.getValue();
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();

            if (mediationManager != null && mediationManager.isReady()) {

                // 解析比价竞价获取的广告的ecpm
                BiddingEcpmReporter.getInstance(holder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());

                // The interaction listener is attached before showRewardVideoAd is called.
                ad.setRewardAdInteractionListener(createInteractionListener(holder, listener));

                ad.showRewardVideoAd(getActivity());
            } else {
                AdErrorCode ec = AdErrorCode.REWARD_VIDEO_NOT_READY;
                fail(ec.getErrorCode(), ec.getMessage(),listener);
            }
        } else {
            AdErrorCode ec = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(ec.getErrorCode(), ec.getMessage(),listener);
        }
    }


    @Override
    public void execute(final AdLoader.Callback<ValueHolder<TTRewardVideoAd>> callback) {

        // One holder per load. It keys BiddingEcpmReporter here for the request params and again
        // in send and onAdShow.
        final ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // 创建广告请求参数AdSlot
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[] {},new byte[] {}), AdStatCache.loadCounts(report.getType())) // 扩展参数
                .setExtraObject(StringDecoder.decode(new byte[] {},new byte[] {}), BiddingEcpmReporter.getInstance(holder).getParams())
                .setBidNotify(true) // 启用竞价
                .setMuted(true) // 是否静音
                .setVolume(0) // 静音的情况下，音量为0
                .setUseSurfaceView(false); // 不使用SurfaceView来播放视频

        // Reward amount and name are sent only for a positive amount. With zero or less the SDK
        // gets neither.
        if (adInfo.getRewardAmount() > 0) {
            builder
                    .setRewardAmount(adInfo.getRewardAmount()) // 奖励的数量
                    .setRewardName(adInfo.getRewardName());// 设置奖励的名称
        }

        final String tAdCode = getAdRequest().getAdId();

        // Orientation 0 maps to 1 (portrait) and any other value maps to 2 (landscape). For
        // example, 0 gives 1 and 1 gives 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(tAdCode) //穿山甲后台申请的广告位id
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2) //设置期望视频播放的方向 1: 竖版视频 2: 横版视频
                .setUserID(AdManager2.getInstance().getDeviceId()) //用户id
                .setMediationAdSlot(builder.build()).build();

        // Success is reported only from onRewardVideoCached(ad), so the loader gets the ad once
        // its video is cached, not at load.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (callback != null) {
                    // When callback is null the holder is never filled and the cached ad is
                    // dropped.
                    holder.setValue(ad);
                    callback.onSuccess2(getAdRequest().getAdId(), holder);
                }
            }

            @Override
            public void onError(int code, String message) {

                destroyAd();

                if (callback != null) {
                    AdErrorCode ec = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The message is formatted with the default locale from the error code's
                    // message, the SDK code and the SDK message.
                    callback.error(ec.getErrorCode(), String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {},new byte[] {}), ec.getMessage(), code, message));
                }
            }
        });
    }

    @Override
    public void fail(int errCode, String errMsg, RewardListener listener) {
        trackEvent(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}), errMsg);

        destroyAd();
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }

    }

    @Override
    public void downloadApp(@NonNull RewardListener listener) {
        // Loading without closing the loader.
        loadApp(listener,true);
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback listener) {
        // Uses enqueue with a SimpleAdCallback instead of enqueueWith, and skips both
        // showAfterDelay and the loader close done in loadApp.
        loader.enqueue(this, listener);
    }
}
