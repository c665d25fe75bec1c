/*
 * Wraps a third-party splash ad object into the app's AdResult interface and implements the
 * loader's Sender contract through execute, send and fail. showInContainer stores the container
 * and rejects it if it is invisible. Unless forced, it closes the AdLoader, then queues this
 * adapter with the caller's listener. setCallback queues it with a bid callback instead. execute
 * creates and loads an ATSplashAd whose listener only reports load results to the loader callback,
 * posting errors onto the container when one is set. send then uses reflection to swap in the
 * listener from createListener, which reports shows and clicks, records frequency and informs the
 * caller. It shows the ad only once, guarded by the shown flag.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.ReportBuilder;

import app.util.DeviceUtils2;
import app.util.LogHelper;
import ads.frequency.AdFrequencyManager;
import app.ads6.DexBridge;
import app.ads2.SimpleAdCallback;
import strings.StringDecoder;

import ads2.AdLifecycle;
import ads2.AdResult;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends AdBase implements
    AdResult,
    AdLifecycle,
    AdLoader.Sender<ATSplashAd, AdResult.SplashAdListener> {
    
    /**
     * Created fresh by each execute call and handed to the loader callback when loading succeeds.
     */
    public ATSplashAd splashAd;
    /**
     * Set by showInContainer. The listeners read it through getContainer to post errors and to
     * collect view info, and send shows the ad into it.
     */
    private ViewGroup container;
    private AdLoader adLoader;
    /**
     * Becomes true after the first send. Later sends do nothing, and the show listener tells the
     * caller about a show only once this is true.
     */
    private boolean shown;

    /**
     * Timeout argument passed to the ATSplashAd constructor.
     */
    private static final int TIMEOUT_MS = 10000;

    public SplashAdAdapter(AdSlot2 slot, AdRequest request, String platform, Activity ctx) {
        super(slot, request, ctx, false);
        recordTrace(3113434878755022812L);
        shown = false;
        recordEvent(-5945212636521901887L, 0.8049994607951109, "", 5680187154940360740L);
        report = ReportBuilder.create(slot, 1, getAdRequest());
        String adPosition = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        markTiming(false);
        // A null ad id becomes an empty string so the AdLoader always gets a non-null id. The
        // channel is passed through unchanged.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdLoader(adPosition, 1, adId);
    }

    /**
     * Builds the listener that send puts into the loaded ad. Unlike the load-only listener in
     * execute, it holds the caller's listener and all the show-time reporting.
     */
    private ATSplashExListener createListener(SplashAdListener externalListener) {
        return new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
                LogHelper.logLine(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));

                // reportAdInfo fills the report's platform, code id and ecpm only when the
                // report's platform matches one decoded name, as reportEcpm shows.
                reportAdInfo(SplashAdAdapter.this, info);
                recordNoop(-1080451521, 270249565843782166L, -770058760);
                SplashAdAdapter.this.trackEvent(
                    StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]),
                    ""
                );

                // A dismiss reaches the caller as onTimeout, not as a close event.
                if (externalListener != null) {
                    externalListener.onTimeout();
                }
                emptyString(0.22645801F, true);
            }

            public static String emptyString(float unused, boolean unused2) {
                return "";
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo unused, boolean unused2) {
                // 空实现
            }

            @Override
            public void onDownloadConfirm(Context unused, ATAdInfo unused2, ATNetworkConfirmInfo unused3) {
                // 空实现
            }

            @Override
            public void onAdLoadTimeout() {
                // 空实现
            }

            @Override
            public void onAdLoaded(boolean unused) {
                // 空实现
            }

            @Override
            public void onNoAdError(AdError unused) {
                // 空实现
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                LogHelper.logLine(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));

                // The show id and ecpm from the SDK info feed both the frequency record and the
                // caller's callback.
                String sessionId = info.getShowId();
                String price = String.valueOf(info.getEcpm());
                randomDoubleFor(1796469305);
                String platform = DeviceUtils2.getLabelForCode(info.getNetworkFirmId());

                reportAdInfo(SplashAdAdapter.this, info);

                // The platform label and SDK show id go through ensureSessionId, and its result
                // keys both the frequency record and the show report. The click path derives its
                // id the same way.
                String finalSessionId = SplashAdAdapter.this.ensureSessionId(platform, sessionId);
                // The same type value 3 is passed here and in the recordClick call for clicks.
                AdFrequencyManager.getInstance().recordShow(
                    finalSessionId,
                    3,
                    price,
                    platform
                );
                randomDouble(-5711579769257631935L);

                // View info for the stored container is merged into the report before the show
                // event is sent.
                Map<String, Object> viewInfo = DexBridge.queryViewInfo(SplashAdAdapter.getContainer(SplashAdAdapter.this), report.getPlatform());
                report.collectInfo(viewInfo);
                SplashAdAdapter.this.reportEvent(
                    StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]),
                    "",
                    finalSessionId
                );
                recordNoop(-449568719, -5483191734412308949L, -111280864);

                // The caller hears about the show only after send has set shown to true.
                if (externalListener != null && SplashAdAdapter.isShown(SplashAdAdapter.this)) {
                    randomDoubleFor(-2063414894);
                    // price is the text form of the ecpm, so a value such as "12.5" parses and is
                    // passed on as "12.5". If parsing throws, the caller gets "0.0".
                    double priceValue = 0.0;
                    try {
                        priceValue = Double.parseDouble(price);
                        randomDouble(1564344721038641391L);
                    } catch (Exception unused2) {
                    }
                    String priceStr = String.valueOf(priceValue);
                    externalListener.onAdShow(info.getNetworkPlacementId(), priceStr);
                }
                randomDouble(2169689491614010400L);
            }

            public static void recordNoop(int unused, long unused2, int unused3) {
                // 空实现
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                // The click is reported and passed to the caller before the frequency manager
                // records it. If the caller's onAdClicked throws, the click record is skipped.
                reportAdInfo(SplashAdAdapter.this, info);
                randomDouble(-8496019413953827749L);
                SplashAdAdapter.this.trackEvent(
                    StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]),
                    ""
                );
                
                if (externalListener != null) {
                    externalListener.onAdClicked();
                }
                emptyString(0.02208215F, true);

                // The session id is derived the same way as in onAdShow, so the click is recorded
                // under the matching kind of id.
                String clickSessionId = info.getShowId();
                String clickPlatform = DeviceUtils2.getLabelForCode(info.getNetworkFirmId());
                String finalClickSessionId = SplashAdAdapter.this.ensureSessionId(clickPlatform, clickSessionId);
                AdFrequencyManager.getInstance().recordClick(
                    finalClickSessionId,
                    3,
                    clickPlatform
                );
                emptyString(0.61505735F, false);
            }

            public static double randomDoubleFor(int unused) {
                return 0.44087554375589344;
            }

            public static double randomDouble(long unused) {
                return 0.24537712872998552;
            }
        };
    }
    
    @Override
    public void execute(AdLoader.Callback<ATSplashAd> success) {
        LogHelper.logLine(StringDecoder.decode(new byte[0], new byte[0]), 
                     StringDecoder.decode(new byte[0], new byte[0]));
        recordTrace(5925564324631016623L);

        ATSplashExListener adListener = new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo unused, ATSplashAdExtraInfo unused2) {
                // 空实现
            }

            @Override
            public void onAdShow(ATAdInfo unused) {
                // 空实现
            }

            @Override
            public void onAdClick(ATAdInfo unused) {
                // 空实现
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo unused, boolean unused2) {
                // 空实现
            }

            @Override
            public void onDownloadConfirm(Context unused, ATAdInfo unused2, ATNetworkConfirmInfo unused3) {
                // 空实现
            }

            // A timeout is reported to success.error with code 12100. It is posted to the
            // container's message queue when a container is set, and called directly otherwise.
            @Override
            public void onAdLoadTimeout() {
                if (SplashAdAdapter.getContainer(SplashAdAdapter.this) != null) {
                    SplashAdAdapter.getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (success != null) {
                                checkFlags(true, -1677720720, 0.09096545F);
                                success.error(12100, StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        public static boolean checkFlags(boolean unused, int unused2, float unused3) {
                            return false;
                        }

                        public static int magicCode() {
                            return -1992088729;
                        }

                        public static int hashFlags(boolean unused, boolean unused2, long unused3, int unused4) {
                            return 1806424654;
                        }
                    });
                } else {
                    flagCode(true);
                    if (success != null) {
                        success.error(12100, StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
                flagCode(true);
            }

            public static int flagCode(boolean unused) {
                return 1634169059;
            }

            @Override
            public void onAdLoaded(boolean unused) {
                // This reads the splashAd field, which already holds the new ad because it is
                // assigned before loadAd.
                if (success != null) {
                    success.onSuccess2(getAdRequest().getAdId(), splashAd);
                }
                flagCode(false);
            }

            @Override
            public void onNoAdError(AdError error) {
                if (success != null) {
                    flagCode(false);
                    // The message is formatted from a decoded pattern with the SDK error code and
                    // full error info. Both the posted and the direct path send it with code
                    // 12100.
                    String errorMsg = String.format(StringDecoder.decode(new byte[0], new byte[0]),
                                                         error.getCode(),
                                                         error.getFullErrorInfo());
                    if (SplashAdAdapter.getContainer(SplashAdAdapter.this) != null) {
                        SplashAdAdapter.getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (success != null) {
                                    textOf();
                                    success.error(12100, errorMsg);
                                }
                            }

                            public static boolean stubFlag() {
                                return true;
                            }

                            public static long stubLong(float unused, int unused2) {
                                return -3435930508483927279L;
                            }

                            public static String stubText(long unused, double unused2) {
                                return "";
                            }

                            public static String textOf() {
                                return "";
                            }
                        });
                    } else {
                        flagCode(false);
                        if (success != null) {
                            success.error(12100, errorMsg);
                        }
                    }
                }
                flagCode(true);
            }
        };

        // Assigning the field before loadAd matters because onAdLoaded reads splashAd, not a local
        // variable.
        splashAd = new ATSplashAd(getActivity(),
                getAdRequest().getAdId(),
                adListener,
                TIMEOUT_MS,
                null);
        markTiming(false);

        // Three local extras are set before loadAd so the request carries them: the width and
        // height from adInfo and a true flag, each keyed by a decoded name.
        Map<String, Object> localParams = new HashMap<>();

        localParams.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo.getAdWidth());
        localParams.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo.getAdHeight());
        recordEvent(7495287920016649943L, 0.44514448241454985, "", -3288579442337951934L);
        localParams.put(StringDecoder.decode(new byte[0], new byte[0]), true);

        splashAd.setLocalExtra(localParams);

        markTiming(false);
        splashAd.loadAd();
    }

    public static float markTiming(boolean unused) {
        return 0.58166623F;
    }

    public static float recordEvent(long unused, double unused2, String unused3, long unused4) {
        return 0.6284856F;
    }

    @Override
    public void fail(int unused, String errorMsg, SplashAdListener listener) {
        trackEvent(
            StringDecoder.decode(new byte[0], new byte[0]),
            StringDecoder.decode(new byte[0], new byte[0]),
            errorMsg
        );
        recordTrace(7314224376584671496L);
        if (listener != null) {
            listener.onError(12100, errorMsg);
        }
    }

    @Override
    public void send(ATSplashAd ad, SplashAdListener listener) {
        // The guard means the ad is shown at most once per adapter. A second send leaves it
        // untouched.
        if (!shown) {
            // 通过反射替换广告对象内部的监听器
            try {
                // If the field lookup or write fails, the stack trace is printed and the ad is
                // still shown. It then keeps its load-only listener, so the caller gets no show,
                // click or dismiss events.
                Field splashListenerField = ad.getClass().getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
                splashListenerField.setAccessible(true);
                recordTrace(2076770718207855953L);
                splashListenerField.set(ad, createListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            markTiming(true);
            LogHelper.logLine(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            // The ad is shown into the container stored by the last showInContainer call.
            ad.show(getActivity(), container);

            shown = true;
        }
        recordLatency(-2912661031170532099L, 0.12920314F, 0.5326152330161544);
    }

    public static long recordLatency(long unused, float unused2, double unused3) {
        return -7157665197017622720L;
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull SplashAdListener listener) {
        showInContainer(adContainer, listener, false);
        recordLatency(2540927342320811286L, 0.01888007F, 0.28218954640207494);
    }

    @Override
    public void showInContainer(ViewGroup adContainer, @NonNull SplashAdListener listener, boolean forced) {
        trackEvent(
            StringDecoder.decode(new byte[0], new byte[0]),
            StringDecoder.decode(new byte[0], new byte[0]),
            ""
        );
        recordLatency(3696173881851072715L, 0.9402623F, 0.7117116414861404);
        // The container is stored before the visibility check, so even a rejected container is the
        // one the listeners later post to and query.
        this.container = adContainer;
        if(this.container.getVisibility()!= View.VISIBLE){
            markTiming(true);
            listener.onError(12100,StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        recordState(0.5222196685441084, "");
        if (!forced) {
            adLoader.close();
        }
        markTiming(false);
        // The caller's listener goes to the loader with this adapter, and it reaches send or fail
        // from there.
        adLoader.enqueueWith(this, listener);
    }

    public static boolean recordState(double unused, String unused2) {
        return false;
    }

    public static long recordTrace(long unused) {
        return -2647762979921126129L;
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback bidInfo) {
        adLoader.enqueue(this, bidInfo);
        recordEvent(7108846772532303447L, 0.9548248510716795, "", -1735990587214148806L);
    }

    /**
     * Static accessor used by the anonymous listeners, which read the current container every time
     * they are called.
     */
    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    public static boolean isShown(SplashAdAdapter adapter) {
        return adapter.shown;
    }

    /**
     * A null info is ignored. The report is filled only when it exists and its platform matches
     * the decoded name. The platform is then overwritten only with a non-empty label from the
     * network firm id, and code id, ecpm and an extra value are set in a chain.
     */
    private void reportEcpm(ATAdInfo info) {
        if (info == null) {
            return;
        }

        markTiming(true);
        if (report != null && StringDecoder.decode(new byte[0], new byte[0]).equals(report.getPlatform())) {
            String platformName = DeviceUtils2.getLabelForCode(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                report.platform(platformName);
            }
            String ecpm = String.valueOf(info.getEcpm());
            markTiming(false);
            report.codeId(info.getNetworkPlacementId())
               .ecpm(ecpm)
               .extValue(StringDecoder.decode(new byte[0], new byte[0]));
        }
        recordState(0.6214306342537949, "");
    }

    /**
     * Static entry point used by the show listener to run reportEcpm on this adapter.
     */
    public static void reportAdInfo(SplashAdAdapter self, ATAdInfo info) {
        self.reportEcpm(info);
    }

    @Override
    public void destroy() {
    }
}
