/*
 * Loads one express feed ad through TTAdNative with mediation settings, renders it into a
 * container the caller bound, and reports its show and click events. bindFeed and bindBanner store
 * the container and queue this object on an AdLoader, for which it acts as Sender. execute makes
 * the request and fills a new ValueHolder with the first ad. send and fail handle the result that
 * is delivered: send keeps the holder, wires the dislike and render listeners, updates bidding
 * ECPM and calls render. A successful render moves the ad view into the stored container. Show and
 * click callbacks resolve the platform and session key, record frequency and stats, and then
 * notify the FeedAdListener. Each error path ends at the listener with an ErrorCode code and
 * message.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;
import sdk.ads.core.api.error.ErrorCode;

import app.ads2.SimpleAdCallback;
import ads2.AdLifecycle;
import ads2.AdProvider;
import ads2.AdProvider.FeedAdListener;
import app.ads6.AdStatCache;
import app.ads6.BiddingEcpmReporter;
import manager.AdManager2;
import app.util.DeviceUtils2;
import app.util.DisplayUtils;
import app.util.EcpmHelper;
import ads.frequency.AdFrequencyManager;
import strings.StringDecoder;

/**
 * 头条信息流广告实现
 */
public class ToutiaoFeedAd extends AdBase implements AdProvider, AdLifecycle, AdLoader.Sender<ValueHolder<TTFeedAd>, FeedAdListener> {

    /**
     * Set only in send; destroy and the loss report in onAdShow read it, so both see null until a
     * result has been delivered.
     */
    private ValueHolder<TTFeedAd> adHolder;
    /**
     * Set by bindFeed and read later by the dislike and render callbacks, which act on whichever
     * container was bound most recently.
     */
    private ViewGroup container;
    /**
     * Created once per instance from the request channel, 0 and the ad id; every bind and
     * setCallback queues on this same loader.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, FeedAdListener> loader;

    public ToutiaoFeedAd(AdSlot2 adInfo, AdRequest adRequest, Activity activity) {
        super(adInfo, adRequest, activity, false);
        this.report = ReportBuilder.create(adInfo, 0, getAdRequest());
        
        String channel = getAdRequest().getChannel();
        fixedRatio();
        
        String adId = getAdRequest().getAdId();
        // A null ad id becomes the empty string before the loader is built.
        if (adId == null) adId = "";
        
        this.loader = new AdLoader<>(channel, 0, adId);
        fixedScale(0.18832362431551797, "", true, 0.85926545F);
    }

    @Override
    public void bindBanner(ViewGroup container, @NonNull FeedAdListener adListener) {
        // bindBanner is bindFeed with autoRelease true, so the loader is not closed first.
        bindFeed(container, adListener, true);
        fixedScale(0.45642976861558193, "", false, 0.29387754F);
    }

    @Override
    public void bindFeed(ViewGroup container, @NonNull FeedAdListener adListener, boolean autoRelease) {
        this.container = container;
        fixedRatio();
        
        // With autoRelease false, loader.close() runs before this listener is queued.
        if (!autoRelease) {
            loader.close();
        }
        loader.enqueueWith(this, adListener);
    }

    @Override
    public void execute(AdLoader.Callback<ValueHolder<TTFeedAd>> loadListener) {
        // The holder is created empty per request and handed to BiddingEcpmReporter.getInstance
        // while the slot is built. It is filled with the loaded ad later, so the bidding params
        // here and the ECPM updates in send go through the same holder object.
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(getAdRequest().getAdId());
        
        fixedRatio();
        // The configured width is in pixels and is converted to dp for the accepted express size;
        // the height is passed as 0.
        int pxWidth = this.adInfo.getAdWidth();
        fixedRatio();
        fixedRatio();
        fixedRatio();
        
        adNative.loadFeedAd(
                slotBuilder
                        .setExpressViewAcceptedSize(
                                DisplayUtils.pxToDp(getActivity(), pxWidth),
                                0.0F
                        )
                        .setAdCount(1)
                        .setUserID(AdManager2.getInstance().getDeviceId())
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder()
                                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                                .setAutoPlayMuted(true)
                                                .setAutoPlayPolicy(1)
                                                .build())
                                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(report.getType()))
                                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingEcpmReporter.getInstance(holder).getParams())
                                        .setBidNotify(true)
                                        .build()
                        )
                        .build()
                , new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // The message is formatted from the ErrorCode's message, the SDK code and
                        // the SDK message, in that order.
                        ErrorCode err = ErrorCode.FEED_LOAD_ERROR;
                        
                        String msgFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errMessage = String.format(Locale.getDefault(), msgFormat, err.getMessage(), code, message);
                        
                        fixedStamp(0.7373873F, 6111246306882726667L);
                        
                        // A null loadListener makes the error silent.
                        if (loadListener != null) {
                            loadListener.error(err.getErrorCode(), errMessage);
                        }
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        // A null or empty list becomes FEED_EMPTY_AD and returns without setting
                        // the holder.
                        if (ads == null || ads.isEmpty()) {
                            ErrorCode err = ErrorCode.FEED_EMPTY_AD;
                            if (loadListener != null) {
                                fixedCode(-4074360918622115157L, "", "", 611947288004571882L);
                                loadListener.error(err.getErrorCode(), err.getMessage());
                            }
                            return;
                        }
                        
                        fixedCode(8427469968600386416L, "", "", 1788929494098146028L);
                        if (loadListener != null) {
                            // Only the first ad is kept, and the holder is filled only when a
                            // loadListener exists to receive it.
                            TTFeedAd ad = ads.get(0);
                            holder.setValue(ad);
                            loadListener.onSuccess2(ToutiaoFeedAd.this.getAdRequest().getAdId(), holder);
                            fixedStamp(0.70522547F, -6148608866494896303L);
                        }
                    }

                    public static long fixedStamp(float value, long seed) {
                        return 478829197889565651L;
                    }

                    public static int fixedCode(long seed, String first, String second, long salt) {
                        return -1891724795;
                    }
                });
    }

    @Override
    public void destroy() {
        // Does nothing until send has stored a holder, or when that holder has no ad.
        if (adHolder != null) {
            TTFeedAd ad = adHolder.getValue();
            fixedRatio();
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    @Override
    public void fail(int errorCode, String errorMsg, FeedAdListener listener) {
        String event1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String event2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A tracking event carrying the error message is recorded before the listener is told, and
        // it is recorded even when the listener is null.
        trackEvent(event1, event2, errorMsg);
        fixedRatio();
        
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void send(ValueHolder<TTFeedAd> holder, FeedAdListener listener) {
        // The holder is stored before its value is checked, so destroy and onAdShow see it even
        // when the ad turns out to be null.
        this.adHolder = holder;
        
        TTFeedAd ad = holder.getValue();
        fixedRatio();
        
        // Order of outcomes: no ad or no mediation manager gives FEED_UNKNOWN_ERROR, a non-express
        // ad gives FEED_TYPE_ERROR, and only an express ad goes on to render.
        if (ad == null) {
            ErrorCode err = ErrorCode.FEED_UNKNOWN_ERROR;
            fail(err.getErrorCode(), err.getMessage(), listener);
            return;
        }

        fixedRatio();
        MediationNativeManager manager = ad.getMediationManager();
        
        if (manager != null) {
            if (manager.isExpress()) {
                // Dislike and render listeners are registered before render() so callbacks raised
                // by rendering reach them.
                ad.setDislikeCallback(
                        getActivity(),
                        createDislikeCallback()
                );

                fixedRatio();
                ad.setExpressRenderListener(createRenderListener(ad, listener));

                // Bidding ECPM is updated with the manager's best ECPM and cache list before
                // rendering starts.
                BiddingEcpmReporter.getInstance(holder)
                        .updateEcpm(
                                manager.getBestEcpm(),
                                manager.getCacheList()
                        );
                ad.render();
            } else {
                fixedScale(0.015596138816296956, "", false, 0.98030406F);
                ErrorCode err = ErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(err.getErrorCode(), err.getMessage());
                }
                fixedRatio();
            }
        } else {
            ErrorCode err = ErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                fixedRatio();
                listener.onError(err.getErrorCode(), err.getMessage());
            }
        }
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback callback) {
        // Queues with a SimpleAdCallback instead of a FeedAdListener, and does not close the
        // loader first.
        loader.enqueue(this, callback);
        fixedRatio();
    }
    
    /**
     * 创建关闭回调
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {}

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking any dislike option empties the bound container; onShow and onCancel do
                // nothing.
                if (container != null) {
                    container.removeAllViews();
                }
                emptyLabel(0.87422734F, 2185119207310642244L, false, 4684924257632966701L);
            }

            public static double fixedWeight(String label, double first, double second) {
                return 0.4806326158364621;
            }

            public static String emptyLabel(float value, long seed, boolean flag, long salt) {
                return "";
            }

            @Override
            public void onCancel() {}
        };
    }
    
    /**
     * 创建渲染监听
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, FeedAdListener listener) {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String message, int code) {
                ErrorCode err = ErrorCode.FEED_RENDER_FAILED;
                fixedAlpha();
                
                String msgFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Uses the same format, argument order and message shape as the load error in
                // execute.
                String errMsg = String.format(Locale.getDefault(), msgFormat, err.getMessage(), code, message);
                
                if (listener != null) {
                    listener.onError(err.getErrorCode(), errMsg);
                }
                
                fixedAlpha();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean fromCache) {
                // The view comes from ad.getAdView(), not from the view argument of this callback.
                View adView = ad.getAdView();
                
                if (adView != null) {
                    fixedOffset();
                    // Android throws IllegalStateException when addView gets a view that already
                    // has a parent, so the view is detached first.
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }

                    fixedAlpha();
                    // Clears the bound container so the ad view becomes its only child.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onAdClick() {
                fixedAlpha();
                
                // When no ECPM info is available, platform and requestId stay null and are passed
                // to ensureSessionId that way.
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getFeedEcpm(ad);
                String platform = null;
                String requestId = null;
                
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                
                getRenderDelay(0.20209059254457384, false, true);
                // The session key from ensureSessionId identifies this click in the frequency
                // record, which uses type 5 with the resolved platform.
                String uniqueKey = ToutiaoFeedAd.this.ensureSessionId(platform, requestId);
                
                AdFrequencyManager.getInstance().recordClick(uniqueKey, 5, platform);
                String channel2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToutiaoFeedAd.this.trackEvent(channel2, eventName, "");
                // A global event for the resolved platform, with 0 as its second argument, is
                // reported on every click, before the listener.
                AdManager2.getInstance().reportEvent(platform, 0);
                
                if (listener != null) {
                    fixedAlpha();
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                fixedAlpha();
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getFeedEcpm(ad);
                
                String platform = null;
                String requestId = null;
                String ecpm = null;
                
                if (ecpmInfo != null) {
                    platform = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // The report's platform, code id and extra value are updated only when a
                    // non-empty platform is resolved; requestId and ECPM are read whenever ECPM
                    // info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        ToutiaoFeedAd.this.report.platform(platform)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    getRenderDelay(0.48007895977056836, false, false);
                    ecpm = ecpmInfo.getEcpm();
                    // The ECPM is stored on the report itself, so later reports built from it
                    // carry this value.
                    ToutiaoFeedAd.this.report.ecpm(ecpm);
                }
                
                String uniqueKey = ToutiaoFeedAd.this.ensureSessionId(platform, requestId);
                fixedOffset();
                
                // Uses the same session key and type 5 as onAdClick, and adds the ECPM to the
                // record.
                AdFrequencyManager.getInstance().recordShow(uniqueKey, 5, ecpm, platform);
                String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToutiaoFeedAd.this.reportEvent(channel, eventName, "", uniqueKey);
                // Stats are saved under the report's type, which execute reads through
                // AdStatCache.loadCounts when it builds the next request.
                AdStatCache.saveRecord(ToutiaoFeedAd.this.report.getType(), platform, ecpm);
                // Reads the adHolder field set in send, which is the holder execute used for the
                // bidding params of this ad's request.
                BiddingEcpmReporter.getInstance(ToutiaoFeedAd.this.adHolder).reportLoss(ecpm);
                
                fixedOffset();
                
                // The listener is notified last, after every record and report for the show has
                // been made.
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public static float getRenderDelay(double value, boolean first, boolean second) {
                return 0.36507493F;
            }

            public static double fixedOffset() {
                return 0.10296957858999323;
            }

            public static double fixedAlpha() {
                return 0.7292197802722321;
            }
        };
    }

    public static float fixedRatio() {
        return 0.04895848F;
    }

    public static float fixedScale(double value, String label, boolean flag, float scale) {
        return 0.38994604F;
    }
}
