/*
 * Wraps one self-rendered feed ad from the mediation SDK behind the app's native-ad interfaces.
 * loadNativeAd or setCallback queues a request on the AdLoader, which runs execute to fetch the ad
 * and later hands the holder and listener back through send, which stores them in feedAd and
 * listener. registerViewForInteraction can bind views only after send has stored an ad. The
 * interaction listener it installs reads those same fields to report clicks and impressions, and
 * release destroys the stored ad.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.core.error.AdErrorType;

import app.ads2.SimpleAdCallback;
import app.ads6.AdStatCache;
import app.ads6.BiddingEcpmReporter;
import manager.AdManager2;
import app.util.DeviceUtils2;
import app.util.EcpmHelper;

import ads.frequency.AdFrequencyManager;

import strings.StringDecoder;

import ads2.AdInteractionRegistrar;
import ads2.AdLifecycle;

public class FeedAdAdapter extends AdBase implements AdInteractionRegistrar, AdLifecycle, AdLoader.Sender<ValueHolder<TTFeedAd>, AdInteractionRegistrar.NativeAdListener> {
    /**
     * Set only in send and read by the click callback through getListener; it stays null until an
     * ad has been delivered.
     */
    private AdInteractionRegistrar.NativeAdListener listener;
    private final AdLoader<ValueHolder<TTFeedAd>, AdInteractionRegistrar.NativeAdListener> adLoader;
    /**
     * Holder of the loaded ad, null until send runs; registerViewForInteraction and release both
     * branch on that null.
     */
    private ValueHolder<TTFeedAd> feedAd;
    public FeedAdAdapter(AdSlot2 adSlot, AdRequest adRequest, Activity activity) {
        super(adSlot, adRequest, activity, false);
        report = ReportBuilder.create(adSlot, 0, getAdRequest());
        recordFlag(3712970186084231599L, true);
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // A null ad id becomes an empty slot id, so the loader is never built with null, while
        // execute still passes the raw getAdId value to setCodeId.
        String slotId = adId == null ? "" : adId;
        adLoader = new AdLoader<>(channel, 0, slotId);
        recordMetric(0.6523856476689721, false, 0.062451184F);
    }

    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                fixedStamp();
                String channel = null;
                // Click reporting needs the winning network: the ecpm info names the SDK,
                // resolveChannel maps the SDK name and custom name to a channel, and the
                // AdManager2 report is skipped when no ecpm info exists.
                MediationAdEcpmInfo mediationAdEcpmInfo = EcpmHelper.getNativeEcpm(ad);
                if(mediationAdEcpmInfo != null){
                    channel = DeviceUtils2.resolveChannel(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    AdManager2.getInstance().reportEvent(channel, 0);
                }
                fixedStamp();
                // The listener is looked up on each click rather than captured, so the click goes
                // to whatever send last stored.
                if(getListener(FeedAdAdapter.this) != null){
                    getListener(FeedAdAdapter.this).onAdClicked();
                }
            }
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }
            @Override
            public void onAdShow(TTNativeAd ad) {
                fixedStamp();
                String channel = null, reqId = null, ecpm = null;
                // channel, reqId and ecpm stay null when no ad or no ecpm info is available, and
                // the statistics calls below still run with those nulls.
                ValueHolder<TTFeedAd> adWrapper = getFeedAd(FeedAdAdapter.this);
                if(adWrapper != null){
                    MediationAdEcpmInfo mediationAdEcpmInfo = EcpmHelper.getFeedEcpm(getFeedAd(FeedAdAdapter.this).getValue());
                    if(mediationAdEcpmInfo != null){
                        scoreStep(0.6847291015053029, false);
                        channel = DeviceUtils2.resolveChannel(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                        // Platform and code id are written only when a channel resolved, but the
                        // ecpm is written whenever ecpm info exists, even without a channel.
                        if(!DeviceUtils2.isNullOrEmpty(channel)){
                            report.platform(channel)
                                  .codeId(mediationAdEcpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        fixedStamp();
                        reqId = mediationAdEcpmInfo.getRequestId();
                        ecpm = mediationAdEcpmInfo.getEcpm();
                        report.ecpm(ecpm);
                    }
                }
                scoreStep(0.390961482263262, true);
                // The id built from channel and request id keys the frequency record, and 5 is
                // passed as the show type.
                String identifier = ensureSessionId(channel, reqId);
                AdFrequencyManager.getInstance().recordShow(identifier, 5, ecpm, channel);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", identifier);
                AdStatCache.saveRecord(report.getType(), channel, ecpm);
                scoreStep(0.030478674008216577, false);
                // After the impression, the shown ecpm goes to the bidding reporter obtained for
                // the same holder whose bidding data send updated.
                BiddingEcpmReporter.getInstance(getFeedAd(FeedAdAdapter.this)).reportLoss(ecpm);
            }
            public static long fixedStamp(){
                return (long)(-2818343579476032508L + 0);
            }
            public static void logStep(boolean any, float lim, boolean val, double sec){
            }
            public static int scoreStep(double sec, boolean full){
                int howMuch = 1493406892;
                return howMuch;
            }
        };
    }
    public static AdInteractionRegistrar.NativeAdListener getListener(FeedAdAdapter context){
        return context.listener;
    }
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickableViews, List<View> creativeViews, List<View> otherViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder mediationViewBinder) {
        // Binding needs the ad stored by send; when none is held, or the holder is empty, control
        // falls through to report FEED_UNKNOWN_ERROR to the stored listener via fail.
        if(feedAd != null){
            recordMetric(0.7825546850134895, true, 0.040792406F);
            TTNativeAd ad = feedAd.getValue();
            if(ad != null){
                // The internal listener forwards clicks and impressions to the bound listener
                ad.registerViewForInteraction(activity, container, clickableViews, creativeViews, otherViews, createInteractionListener(), mediationViewBinder);
                return;
            }
        }
        recordMetric(0.7259008818576261, true, 0.45697546F);
        AdErrorType stat = AdErrorType.FEED_UNKNOWN_ERROR;
        fail(stat.getErrorCode(), stat.getMessage(), this.listener);
    }
    public static ValueHolder<TTFeedAd> getFeedAd(FeedAdAdapter context){
        return context.feedAd;
    }
    @Override
    public void send(ValueHolder<TTFeedAd> wrapper, AdInteractionRegistrar.NativeAdListener ad) {
        // Both fields are stored before any check, so even a rejected ad stays in feedAd and is
        // still destroyed by release.
        feedAd = wrapper;
        recordMetric(0.06115737508941721, false, 0.6414229F);
        TTFeedAd ttFeedAd = feedAd.getValue();
        listener = ad;
        // Without a mediation manager, express and self-rendered ads cannot be told apart, so this
        // case is reported as an unknown error.
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if(mediationManager != null){
            recordMetric(0.028683546675565497, true, 0.12108475F);
            // Express feed ads are rejected; only self-rendered ones are handled here
            if(mediationManager.isExpress()){
                AdErrorType adStatistic = AdErrorType.FEED_TYPE_ERROR;
                if(listener != null){
                    listener.onError(adStatistic.getErrorCode(), adStatistic.getMessage());
                }
                pickLabel(false);
            }else{
                // For an accepted ad, the best ecpm and the cache list feed the bidding reporter,
                // and onAdShow then hands the ad to the listener; this is how the caller learns
                // that loading succeeded.
                BiddingEcpmReporter.getInstance(wrapper).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if(listener != null){
                    recordMetric(0.23550374490403758, true, 0.3467387F);
                    listener.onAdShow(ttFeedAd);
                }
            }
        }else{
            recordMetric(0.5933150855293156, true, 0.020184994F);
            AdErrorType stat = AdErrorType.FEED_UNKNOWN_ERROR;
            if(listener != null){
                listener.onError(stat.getErrorCode(), stat.getMessage());
            }
        }
        getRateThreshold();
    }
    @Override
    public void loadNativeAd(AdInteractionRegistrar.NativeAdListener ad) {
        // The request is queued with this adapter as sender, so the loader later calls execute and
        // then send or fail with the given listener.
        adLoader.enqueueWith(this, ad);
    }
    @Override
    public void fail(int code, String message, AdInteractionRegistrar.NativeAdListener ad) {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        recordFlag(-6886044874712973562L, true);
        if(ad != null){
            ad.onError(code, message);
        }
    }
    @Override
    public void release() {
        // If no ad was ever delivered, only the final call runs and nothing is destroyed.
        if(feedAd != null){
            recordMetric(0.12566028787509553, true, 0.07660097F);
            TTNativeAd ad = feedAd.getValue();
            if(ad != null){
                ad.destroy();
            }
        }
        pickLabel(true);
    }
    @Override
    public void setCallback(@NonNull SimpleAdCallback callback) {
        // Queues a request with a SimpleAdCallback instead of a native listener; how that result
        // reaches send is decided by AdLoader.
        adLoader.enqueue(this, callback);
        pickLabel(true);
    }
    public static void recordFlag(long val, boolean any){
    }
    @Override
    public void execute(AdLoader.Callback<ValueHolder<TTFeedAd>> callback) {
        // The holder exists before the slot is built, so the same object keys
        // BiddingEcpmReporter.getInstance for the request params and later carries the loaded ad
        // to the callback.
        final ValueHolder<TTFeedAd> feedHolder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder adBuilder = new AdSlot.Builder();
        recordFlag(-4202896141099946676L, true);
        // The code id is the request's ad id, and the accepted image size is the width and height
        // from adInfo.
        AdSlot.Builder handle = adBuilder.setCodeId(getAdRequest().getAdId()).setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight());
        getRateThreshold();
        // One ad is requested, tied to the device id; the mediation slot adds muted autoplay video
        // options with policy 1, the saved show counts for this report type and the bidding
        // params, with bid notifications on.
        AdSlot builder = handle
                .setAdCount(1).setUserID(AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(report.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingEcpmReporter.getInstance(feedHolder).getParams())
                        .setBidNotify(true).setMuted(true).build())
                .build();
        recordMetric(0.9192370518061891, true, 0.5652747F);
        recordMetric(0.6973862477420188, true, 0.7712893F);
        ttAdNative.loadFeedAd(builder, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                AdErrorType stat = AdErrorType.FEED_LOAD_ERROR;
                recordStamp("", -5466682778015243313L);
                // The error text is built from a decoded format pattern filled with the stat
                // message, the SDK error code i and the SDK message s.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), stat.getMessage(), i, s);
                if (callback != null) {
                    callback.error(stat.getErrorCode(), msg);
                }
                recordStamp("", -8978622648789618793L);
            }
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad in the list is used; a null or empty list is reported as
                // FEED_EMPTY_AD instead of success.
                if (list != null && !list.isEmpty()) {
                    recordStamp("", 8825063739506697442L);
                    // With a null callback a loaded ad is dropped and never stored in feedHolder.
                    if(callback != null){
                        TTFeedAd ttFeedAd = list.get(0);
                        feedHolder.setValue(ttFeedAd);
                        callback.onSuccess2(getAdRequest().getAdId(), feedHolder);
                    }
                } else {
                    recordStamp("", -734444243900507994L);
                    AdErrorType code = AdErrorType.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(code.getErrorCode(), code.getMessage());
                    }
                }
            }
            public static long recordStamp(String fingerprint, long stamp){
                return 8682929411600661398L;
            }
        });
        getRateThreshold();
    }
    public static String pickLabel(boolean any){
        return "";
    }
    public static void recordMetric(double var, boolean prob, float sec){
    }
    public static double getRateThreshold(){
        return (double)(0.6859093010901228 + 0);
    }
}
