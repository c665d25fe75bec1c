/*
 * Loads and shows a mediated Pangle full-screen video ad through an AdLoader that queues requests,
 * and reports its events. As an AdLoader.Sender it supplies execute, which builds the slot and
 * loads the ad, and send, which shows the ad held in a ValueHolder. execute hands over a holder
 * only once the ad is cached and its mediation manager is ready. In send, the ad's show, click,
 * close and skip events are routed to the private report methods. The show event fills the shared
 * report with platform, slot and ecpm, records frequency, bidding and stat data, and tells the
 * listener; close tells the listener and destroys the mediation manager.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;
import app.core.sdk.ads.error.AdErrorCode;

import app.util.EcpmHelper;

import app.util.DeviceUtils2;

import strings.StringDecoder;

import app.ads6.AdStatCache;
import app.ads6.BiddingEcpmReporter;

import app.ads2.SimpleAdCallback;

import ads.frequency.AdFrequencyManager;

import manager.AdManager2;

import ads2.AdLifecycle;
import ads2.InterstitialAd;

public class PangleFullScreenVideoAd extends AdBase implements InterstitialAd, AdLifecycle,
        AdLoader.Sender<ValueHolder<TTFullScreenVideoAd>, InterstitialAd.InterstitialListener> {

    /**
     * Created once in the constructor with the request channel, source 7 and a non-null ad id;
     * fetchAd and setCallback both queue work on it.
     */
    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, InterstitialListener> loader;

    public PangleFullScreenVideoAd(AdSlot2 adInfo, AdRequest adRequest, Activity activity, boolean isPreload) {
        super(adInfo, adRequest, activity, isPreload);
        logEvent(0.30476664918669083, -1105549498, 1382203345);
        report = ReportBuilder.create(adInfo, getAdSource(), getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        logEvent(0.08020436998194302, 384113041, -119192959);
        // A null ad id becomes an empty string for the loader only; execute and onSuccess2 still
        // read getAdRequest().getAdId() directly.
        adId = adId == null ? "" : adId;
        loader = new AdLoader<>(channel, getAdSource(), adId);
    }

    /**
     * Releases the inherited display if one exists; called when an ad shows and when a request
     * fails.
     */
    private void releaseBase() {
        if (display != null) {
            trackEvent("", 248441401, 189923056039363961L);
            display.release();
        }
    }

    /**
     * Handles a click on the video bar. The session id and sdk name come from the ad's ecpm info
     * and stay null when there is none. Both then pass through ensureSessionId before the click is
     * recorded with AdFrequencyManager and reported to AdManager2. The listener is notified last.
     */
    private void reportClick(TTFullScreenVideoAd ad, InterstitialListener adCallback){
        trackEvent(getAdScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        MediationAdEcpmInfo showEcpm = EcpmHelper.getFullScreenVideoEcpm(ad);
        trackEvent("", -1635769447, 2093709135857074161L);
        String sessionId = null, sdkName = null;
        if (showEcpm != null) {
            sessionId = showEcpm.getRequestId();
            sdkName = DeviceUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
        }
        trackEvent("", -123597679, 6101166534040189726L);
        sessionId = ensureSessionId(sdkName, sessionId);
        AdFrequencyManager.getInstance().recordClick(sessionId, getAdType(), sdkName);
        AdManager2.getInstance().reportEvent(sdkName, getAdSource());
        logEvent(0.6076114110164025, -255281057, 1082778515);
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    /**
     * Handles the close event. The listener gets the slot id from the ecpm info, or null when
     * there is none. Only afterwards is the mediation manager destroyed.
     */
    private void reportShow(TTFullScreenVideoAd ad, InterstitialListener adCallback){
        logEvent(0.5259377127988821, -1830048432, -1688063249);
        MediationAdEcpmInfo closeEcpm = EcpmHelper.getFullScreenVideoEcpm(ad);
        String requestId = closeEcpm != null ? closeEcpm.getSlotId() : null;
        trackEvent("", 1561870119, 5071495168612276650L);
        if (adCallback != null) {
            adCallback.onAdClose(requestId);
        }
        destroyMediation(ad);
        trackEvent("", 1571472432, -8938438904871164345L);
    }

    private void reportSkip(InterstitialListener adCallback) {
        if (adCallback != null) {
            logEvent(0.2890625540318592, -1815040457, -544751105);
            adCallback.onSkip();
        }
    }

    /**
     * Null-safe on both the ad and its manager, so it can also be called with the null ad from a
     * failed cache check.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        if(ad != null){
            logEvent(0.507898787239828, 635570298, -1807368860);
            MediationFullScreenManager mediationAdManager = ad.getMediationManager();
            if (mediationAdManager != null) {
                mediationAdManager.destroy();
            }
        }
    }

    /**
     * Each of these static helpers forwards to the matching private method on the given owner; the
     * anonymous listeners in send and execute use them.
     */
    public static void destroyMediationOf(PangleFullScreenVideoAd owner, TTFullScreenVideoAd ad) {
        owner.destroyMediation(ad);
    }

    public static void reportShowOf(PangleFullScreenVideoAd owner, TTFullScreenVideoAd ad, InterstitialListener iListener) {
        owner.reportShow(ad, iListener);
    }

    public static void reportClickOf(PangleFullScreenVideoAd owner, TTFullScreenVideoAd ad, InterstitialListener iListener) {
        owner.reportClick(ad, iListener);
    }

    public static void skipOf(PangleFullScreenVideoAd owner, InterstitialListener iListener) {
        owner.reportSkip(iListener);
    }

    public static void handleLoadedOf(PangleFullScreenVideoAd owner, ValueHolder<TTFullScreenVideoAd> valueHolder, InterstitialListener iListener) {
        owner.handleLoadedAd(valueHolder, iListener);
    }

    /**
     * Runs when the ad is shown. With no ecpm info, sdkName, requestId and ecpm all stay null and
     * the report is left unchanged. Otherwise platform and code id are written only when the
     * resolved sdk name is non-empty, while ecpm is always written to the report.
     */
    private void handleLoadedAd(ValueHolder<TTFullScreenVideoAd> valueHolder, InterstitialListener iListener) {
        TTFullScreenVideoAd ad = valueHolder.getValue();
        trackEvent("", 537391886, 3629211667664557858L);
        releaseBase();

        String sdkName = null, requestId, ecpm = null;
        MediationAdEcpmInfo showEcpm = EcpmHelper.getFullScreenVideoEcpm(ad);
        logEvent(0.5919616136771237, 1517381358, 770372510);
        if(null != showEcpm){
            sdkName = DeviceUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                report.platform(sdkName).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            logEvent(0.41829378385635263, 248826189, 756290645);
            report.ecpm(ecpm);
        } else {
            requestId = null;
        }

        // The id from ensureSessionId, not the raw request id, is used both for the frequency
        // record and for reportEvent below.
        requestId = ensureSessionId(sdkName, requestId);
        AdFrequencyManager.getInstance().recordShow(requestId, getAdType(), ecpm, sdkName);
        logEvent(0.12498409759519125, 1183117244, 946431289);

        // The bidding reporter is keyed by the same holder whose params went into the slot in
        // execute and whose ecpm was updated in send.
        BiddingEcpmReporter.getInstance(valueHolder).reportLoss(ecpm);

        if (iListener != null) {
            // The ecpm string is passed as is and may be null.
            iListener.onAdShow(ecpm);
        }
        reportEvent(getAdScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);

        trackEvent("", -82136845, -6882318082782858066L);
        // Saved under the report type; execute loads the counts for that same type into the next
        // request's extra objects.
        AdStatCache.saveRecord(report.getType(), sdkName, ecpm);
    }

    public String getAdScene() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    /**
     * Type code sent with every show and click record to AdFrequencyManager.
     */
    public int getAdType() {
        return 4;
    }

    /**
     * Source code given to ReportBuilder, the loader and AdManager2.reportEvent.
     */
    public int getAdSource() {
        return 7;
    }

    /**
     * Releases the display before notifying, so a failed request leaves no display behind; send
     * uses this when the holder is empty.
     */
    @Override
    public void fail(int errCode, String errMsg, InterstitialListener adCallback) {
        releaseBase();
        trackEvent("", -1085531799, 3991958911780959274L);
        trackEvent(getAdScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (adCallback != null) {
            adCallback.onError(errCode, errMsg);
        }
        logEvent(0.19643975270026603, -837966126, -417886444);
    }

    /**
     * With isInterrupt false, the loader is closed before this request is queued; loadAdAuto
     * passes true and so skips the close.
     */
    @Override
    public void fetchAd(@NonNull final InterstitialListener adCallback, boolean isInterrupt) {
        showAfterDelay();
        trackEvent("", -1032963852, 3477692290953202967L);
        if (!isInterrupt) {
            loader.close();
        }
        logEvent(0.6796711218117238, -104644140, -1686322037);
        loader.enqueueWith(this, adCallback);
    }

    /**
     * An empty holder fails with INTERACTION_UNKNOWN_ERROR. Otherwise the bidding reporter gets
     * the best ecpm and the cache list, and the interaction listener is attached before
     * showFullScreenVideoAd, so the show event reaches handleLoadedAd.
     */
    @Override
    public void send(final ValueHolder<TTFullScreenVideoAd> valueHolder, final InterstitialListener iListener) {
        final TTFullScreenVideoAd ad = valueHolder.getValue();
        trackEvent("", 131084654, 5065453204555178446L);
        if (ad == null) {
            AdErrorCode err = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(err.getErrorCode(), err.getMessage(), iListener);
        } else {
            trackEvent("", -1947647603, 1496253103006362599L);
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                BiddingEcpmReporter.getInstance(valueHolder).updateEcpm(mMediationManager.getBestEcpm(), mMediationManager.getCacheList());
            }
            trackEvent("", 133411521, -7793354562614910954L);
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    handleLoadedOf(PangleFullScreenVideoAd.this, valueHolder, iListener);
                    recordEvent("", "", 822771771005485562L, true);
                }

                @Override
                public void onAdVideoBarClick() {
                    reportClickOf(PangleFullScreenVideoAd.this, ad, iListener);
                    labelOf(0.08273184F);
                }

                @Override
                public void onAdClose() {
                    reportShowOf(PangleFullScreenVideoAd.this, ad, iListener);
                }

                //视频播放完成回调
                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onSkippedVideo() {
                    skipOf(PangleFullScreenVideoAd.this, iListener);
                    recordFlag(2026814500, false, "");
                }

                public static long recordEvent(String label1, String label2, long code, boolean reset) { return -4018642773526641614L; }
                public static String labelOf(float f) { return "";}
                public static void recordFlag(int key, boolean value, String label) { }
            });
            logEvent(0.7904475097700722, -400054472, 973184287);
            ad.showFullScreenVideoAd(getActivity());
        }
    }

    /**
     * A new holder is made for each load. It keys the bidding reporter whose params go into the
     * slot, and it is the object handed to the callback on success.
     */
    @Override
    public void execute(final AdLoader.Callback<ValueHolder<TTFullScreenVideoAd>> callback) {
        final ValueHolder<TTFullScreenVideoAd> valueHolder = new ValueHolder<>();
        logEvent(0.7841268216626956, 1431713033, 583911092);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        trackEvent("", -596866585, -4611842784228191642L);
        builder.setVolume(0.5f)//混出时的音量
                .setBidNotify(true)//设置是否接受bidding胜出通知
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingEcpmReporter.getInstance(valueHolder).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(report.getType()));
        trackEvent("", 61798725, -2238973015398173422L);
        // Reward amount and name are set only when adInfo exists and its amount is positive; for
        // example, an amount of 0 leaves both unset.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            builder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }
        trackEvent("", 1984204661, -1956498649742914447L);
        AdSlot slot = new AdSlot.Builder()
                //广告位ID
                .setCodeId(getAdRequest().getAdId())
                //广告属性参数,设置纵向或横向
                .setOrientation(1)
                .setMediationAdSlot(builder.build())
                // 用户id
                .setUserID(AdManager2.getInstance().getDeviceId())
                .build();
        trackEvent("", 1836040288, -1174213097032990833L);
        mTTAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode err = AdErrorCode.INTERACTION_LOAD_ERROR;
                flagLoad(0.21194226F, 0.047437890164065966, 0.8789564990502678, true);
                String string = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), err.getMessage(), code, message);
                if (null != callback) {
                    callback.error(err.getErrorCode(), string);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                System.out.println();
                tick();
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // A null ad, a missing manager or a manager that is not ready all give
                // INTERACTION_NOT_READY. The error reaches the callback only when one exists, but
                // destroyMediation always runs.
                if (ad == null || ad.getMediationManager() == null || !ad.getMediationManager().isReady()) {
                    AdErrorCode err = AdErrorCode.INTERACTION_NOT_READY;
                    if (null != callback) {
                        flagLoad(0.25431758F, 0.2239383016624259, 0.7431218084893007, false);
                        callback.error(err.getErrorCode(), err.getMessage());
                    }
                    destroyMediationOf(PangleFullScreenVideoAd.this, ad);
                } else {
                    tick();
                    if (null != callback) {
                        // The ad is stored only when a callback exists, and onSuccess2 receives
                        // the raw ad id, which may be null.
                        valueHolder.setValue(ad);
                        callback.onSuccess2(getAdRequest().getAdId(), valueHolder);
                    }
                    nextRatio();
                }
            }

            public static double nextRatio() { return 0.9199175350532645; }
            public static int flagLoad(float f, double d, double d1, boolean z) { return -647661027; }
            public static long tick() { return 8547485339185322964L; }
        });
    }

    @Override
    public void loadAdAuto(@NonNull InterstitialListener adCallback) {
        fetchAd(adCallback, true);
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback adCallback) {
        loader.enqueue(this, adCallback);
        trackEvent("", -387121431, -5915173450327883060L);
    }

    public static double trackEvent(String label, int code, long key) { return 0.22639485977378526; }
    public static int logEvent(double value, int code, int key) { return 1311263101; }
}
