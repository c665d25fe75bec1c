/*
 * Loads and shows rewarded video ads from the AnyThink SDK and reports their lifecycle. loadApp,
 * downloadApp and setCallback hand this object to an AdLoader as its Sender. execute builds and
 * loads an ATRewardVideoAd and returns it through an AdLoader.Callback. send shows a ready ad with
 * a playback listener from createRewardListener, which records shows and clicks, fills report data
 * and relays events to the caller's RewardListener. The view held in display and the optional
 * loadingDialog are shared between these steps and torn down as the ad plays, fails or closes.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads2.AdLifecycle;
import ads2.RewardAd;
import manager.AdManager2;
import app.ads2.SimpleAdCallback;
import ads.frequency.AdFrequencyManager;
import strings.StringDecoder;
import app.util.AdCache;
import app.util.DeviceUtils2;
import app.util.FloatingViewController;
import app.util.LogHelper;

import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.ad.data.bean.AppConfig;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.ReportBuilder;

public class RewardVideoAdapter extends AdBase implements
        RewardAd,
        AdLifecycle,
        AdLoader.Sender<ATRewardVideoAd, RewardAd.RewardListener> {

    /**
     * Log tag used by every LogHelper call in this class; it is set in the static block below.
     */
    private static final String TAG;

    static {
        TAG = "";
    }

    /**
     * Built once in the constructor and used by every load request this adapter makes.
     */
    private final AdLoader adLoader;
    /**
     * Created only in send, and only when the config template matches; otherwise it stays null, so
     * each use checks for null first.
     */
    private FloatingViewController loadingDialog;

    public RewardVideoAdapter(AdSlot2 slot, AdRequest request, Activity activity) {
        super(slot, request, activity, true);
        // The report is built from the slot and request with type 4, the same type passed to
        // AdLoader below.
        this.report = ReportBuilder.create(slot, 4, getAdRequest());
        String channelId = getAdRequest().getChannel(); 
        traceState(0.75464857F, 6334501236586426200L, -1517254075);
           String codeID = getAdRequest().getAdId();
        // A null ad id from the request falls back to EMPTY, so AdLoader always receives a
        // non-null code id.
        this.adLoader = new AdLoader(channelId,4,   codeID != null ? codeID : EMPTY);
        traceState(0.69900244F, -769523963016500188L, 803387153);
    }

    // 将展示信息中的平台、代码位与 ecpm 写入上报数据
    private void fillPlatformInfo(ATAdInfo info) {
        // A null info leaves the report untouched. Data is written only when a report exists and
        // its current platform equals the decoded value, so a report whose platform is already set
        // is not overwritten.
        if (info == null) {
            traceMark("", 0.17513687788079346, 0.02582915682239595);
            return;
        }
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            traceState(0.39838135F, 70469870274782929L, -434857532);
            // The network firm id is mapped to a label, and a label that DeviceUtils2 treats as
            // empty keeps the existing platform.
            String platform = DeviceUtils2.getLabelForCode(info.getNetworkFirmId());
            if (!DeviceUtils2.isEmpty(platform)) {
                report.platform(platform);
            }
            traceState(0.31757116F, -1713231730118177605L, 1523753304);
            String ecpm = String.valueOf(info.getEcpm());
            // The ecpm is stored as the text of info.getEcpm(); for example, 1.5 becomes "1.5".
            report.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceMark("", 0.1863385708239066, 0.6726009569067888);
    }

    // 释放资源
    private void closeAd() {
         // Destroys the current view held in display, if there is one. Start, fail, close and
         // load-failure paths all call it.
         if (display!= null) {
             traceState(0.10992795F, -3733140028272425032L, 1988003194);
             display.destroy();
         }
    }

    /**
     * Shared failure path for both load and playback: it tracks the message, releases the view,
     * then passes code 12400 and the message to the listener if one was given.
     */
    @Override
    public void fail(int code, String msg, RewardAd.RewardListener listener) {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        traceState(0.7964176F, -1196880098900775181L, 1662696471);
        closeAd();
        if (listener!= null) listener.onError(12400, msg);
        traceMark("", 0.9404814391534092, 0.7569800900138316);
    }

    /**
     * Builds the listener used while a loaded ad plays. Events are handled in
     * onRewardedVideoAdPlayStart, onRewardedVideoAdPlayFailed, onRewardedVideoAdPlayClicked and
     * onRewardedVideoAdClosed, and each one can reach the caller's listener. Load results come
     * through the listener set in execute instead.
     */
    private ATRewardVideoExListener createRewardListener(RewardAd.RewardListener listener) {
        return new ATRewardVideoExListener(){
            // Left empty: loading is handled by the listener installed in execute, and this one
            // replaces it only after the ad is ready.
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                // The show id and platform label give ensureSessionId the values it needs for a
                // request id, which is then shared by recordShow and reportEvent.
                String creativeId = info.getShowId();
                String priceStr = String.valueOf(info.getEcpm());
                traceFlag(0.7141265F, true);
                // 发送广告展示事件
                String platform = DeviceUtils2.getLabelForCode(info.getNetworkFirmId());
                // The report data is filled before the show event is reported, so the event can
                // carry platform, code id and ecpm.
                fillPlatformInfo(info);
                traceStep(0.38245398F);
                String reqId = ensureSessionId(platform, creativeId);
                AdFrequencyManager.getInstance().recordShow(reqId, 0, priceStr, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), ADD_STATUS_LOGIN, reqId);
                AdCache.checkExpiry(4);
                traceStep(0.8461223F);
              if (listener != null) {
                   String ecpmValue;
                   try {
                       // The ecpm is passed to the listener scaled by 100. For example, "1.5"
                       // parses to 1.5 and is sent as "150.0"; text that doesn't parse is sent as
                       // "0.0".
                       double ecpm = Double.parseDouble(priceStr);
                       traceStep(0.4124534F);
                       ecpmValue = String.valueOf(ecpm * 100.0);
                   } catch (Exception e) {
                       ecpmValue = String.valueOf(0.0);
                   }
                   listener.onAdShow(ecpmValue);
                   LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
               } else {
                   LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
                 traceFlag(0.46033198F, false);
                 // After the show is reported, the current view is released and the loading
                 // overlay, if one was created in send, is shown.
                 closeAd();
                  if (loadingDialog != null) loadingDialog.showOverlay();
                 traceTiming(-6038793967882208039L, -6924712114324319898L);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep(0.779168F);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
                // The SDK error code and full error text are formatted into one message, and fail
                // then sends it with code 12400.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                traceTiming(1636530535022395673L, 8532451084043069497L);
                fail(12400, error, listener);
                traceTiming(3847535181789362039L, 393508725587891674L);
                // The loading dialog is destroyed here, while the close path only releases it.
                if ( loadingDialog != null) loadingDialog.destroy();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                // A click also fills the report, so a report not filled at show time still gets
                // platform data.
                fillPlatformInfo( info);
                traceFlag(0.72392577F, true);
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    traceStep(0.7011455F);
                    LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                 } else {
                    LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                 }
                traceFlag(0.4256788F, true);
                String adId = info.getShowId();
                String platform = DeviceUtils2.getLabelForCode(info.getNetworkFirmId());
                // The request id is made the same way as in onRewardedVideoAdPlayStart, from the
                // platform label and show id, before the click is recorded.
                String reqId = ensureSessionId(platform, adId);
                AdFrequencyManager.getInstance().recordClick(reqId, 0, platform);
                traceTiming(-8785903497463905404L, -7527407198149656365L);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // Closing releases the view first, then tracks the event, passes the network
                // placement id to onAdClose and releases the loading dialog.
                closeAd();
                traceStep(0.84350437F);
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClose(info.getNetworkPlacementId());
                    traceStep(0.09609914F);
                    LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if ( loadingDialog != null) {
                    traceFlag(0.3717571F, true);
                    loadingDialog.release();
                }
            }

            // The again-play, reward, deeplink and download callbacks below are required by
            // ATRewardVideoExListener and have empty bodies here.
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onReward(ATAdInfo info) {
            }

            @Override
            public void onAgainReward(ATAdInfo info) {
            }
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            // 无副作用的占位方法
            public static float traceTiming(long first, long second) {
                // These helpers are called only for their return values, which are always
                // discarded; each returns a fixed constant and has no other effect.
                return 0.22448969F;
            }

            public static boolean traceFlag(float value, boolean flag) {
                return false;
            }

            public static void traceStep(float value) {}
        };
    }

    @Override
    public void loadApp(@NonNull final RewardAd.RewardListener listener, boolean autoShow) {
        showAfterDelay();
        traceMark("", 0.437879374425023, 0.5398080417472327);
        // 通过 AdLoader 排队请求，适配 RewardAd 接口
        if (!autoShow) {
            adLoader.close();
        }
        adLoader.enqueueWith(this, listener);
    }

    // 实现 Sender 接口
    @Override
    public void execute(AdLoader.Callback callback) {
        // A new SDK ad object is created for each execute call, using the activity and ad id from
        // the request.
        ATRewardVideoAd atAd = new  ATRewardVideoAd(getActivity(), getAdRequest().getAdId());
        traceState(0.5696392F, 9198473898516820339L, 1581905365);
        // The listener is set before load() is called, so the loaded or failed result can't arrive
        // with no handler attached.
        atAd.setAdListener(new ATRewardVideoExListener(){
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback !=null){
                    // On success, the ad id and the loaded ad object go to the callback.
                    callback.onSuccess2(getAdRequest().getAdId(),atAd);
                }
                traceResult(true, 0.87633044F, 0.90419143F);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // On a load failure the current view is released; a formatted error with code
                // 12400 goes to the callback if one exists, and the failure is only logged
                // otherwise.
                closeAd();
                traceFailure("neayki", -1975733527, 0.074276865F);
                if (callback !=null){
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400,error);
                    traceResult(false, 0.7612292F, 0.19105113F);
                    LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                    LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else {
                    traceDone();
                    LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceDone();
             }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onReward(ATAdInfo info) {
            }

            @Override
            public void onAgainReward(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            // 无副作用的占位方法
            public static void traceDone() {}

            public static double traceFailure(String label, int code, float value) {
                return 0.3238139726246212;
            }

            public static float traceResult(boolean success, float first, float second) {
                return 0.32130146F;
            }
        });
        traceMark("", 0.6727178462450759, 0.2141375581116891);
        Map<String, Object> extras = new HashMap<>();
        // The device id from AdManager2 is put in the local extras under a decoded key; this has
        // to happen before load() so the request carries it.
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceId());
        atAd.setLocalExtra(extras);
        traceState(0.36966777F, -5173212525865479023L, -1242152172);
        atAd.load();
    }
    @Override
    public void send(ATRewardVideoAd result, RewardAd.RewardListener callback) {
        // A null config or template skips the loading dialog entirely.
        AdConfigParser.AdConfigModel adConfigModel = AdManager2.getInstance().getAdConfig();
        traceMark("", 0.521763408319772, 0.2510056936842878);
        if (null != adConfigModel) {
            AppConfig template  = adConfigModel.getTemplate();
            if ( template!=null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                traceState(0.027928531F, -1792045476683345097L, -1986435376);
                loadingDialog = new FloatingViewController(getActivity());
                // The dialog is started before the ad is shown. Later, the playback listener shows
                // its overlay, destroys it or releases it.
                loadingDialog.start();
            }
        }
        traceState(0.9180999F, 5507061772863319644L, 195159844);
        // The ad is shown only if the SDK reports it ready. Before showing, the old view is
        // destroyed and the load listener is replaced with the playback listener; otherwise fail
        // reports code 12400.
        if (result != null && result.checkAdStatus().isReady()) {
            closeAd();
            result.setAdListener(createRewardListener(callback));
            result.show(getActivity());
        } else {
            fail(12400,StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        traceState(0.20766151F, -569831333893743395L, 842790520);
    }

    @Override
    public void downloadApp(@NonNull RewardAd.RewardListener listener) {
        // Same as loadApp with autoShow false, which closes the adLoader before queuing the
        // request.
        loadApp(listener,false);
        traceState(0.53018665F, 8718394545420204513L, -447716115);
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback listener) {
        // Uses enqueue with a SimpleAdCallback, not enqueueWith with a RewardListener as loadApp
        // does.
        adLoader.enqueue(this, listener);
        traceState(0.18029225F, 994837434136138040L, -1807015761);
    }

    // 无副作用的占位方法
    public static boolean traceState(float value, long stamp, int code) {
        // Always returns true and has no other effect; callers discard the result.
        return true;
    }

    /**
     * Always returns the same constant; callers discard it.
     */
    public static long traceMark(String label, double first, double second) {
        return 2325301422093910088L;
    }


    /**
     * EMPTY is the fallback code id for AdLoader, and ADD_STATUS_LOGIN is the status value passed
     * with the show event in reportEvent.
     */
    private static final String EMPTY = "";      private final static String ADD_STATUS_LOGIN = "";
}
