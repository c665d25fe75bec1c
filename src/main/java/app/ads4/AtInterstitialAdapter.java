/*
 * Wraps the AnyThink interstitial SDK as a RewardVideoOwner that an AdLoader drives through the
 * Sender interface. execute creates and loads an ATInterstitial, then reports either the ready ad
 * or error code 12300 to the loader's callback. send attaches a second listener to a ready ad and
 * shows it on the activity, or fails with code 12500. The show listener fills the report with
 * network, placement and eCPM, records shows and clicks with AdFrequencyManager under a session
 * id, and forwards show, click, close and error events to the RewardAdListener. Both setCallback
 * and showAd hand this adapter to the one adLoader.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;

import strings.StringDecoder;

import ads.frequency.AdFrequencyManager;

import app.ads2.SimpleAdCallback;

import ads2.AdLifecycle;
import ads2.RewardVideoOwner;

import app.util.AdCache;
import app.util.DeviceUtils2;
import app.util.LogHelper;

public class AtInterstitialAdapter extends AdBase implements RewardVideoOwner, AdLifecycle, AdLoader.Sender<ATInterstitial, RewardVideoOwner.RewardAdListener> {

    /**
     * Built once in the constructor from the request's channel, the constant 5 and the ad id;
     * setCallback and showAd enqueue this adapter on it.
     */
    private AdLoader adLoader;
    /**
     * Holds the interstitial from the latest execute call; each call replaces it, and the load
     * listener reads it back from this field.
     */
    public ATInterstitial interstitialAd;

    /**
     * The report and the loader are both built with the constant 5, the same value later passed to
     * AdCache.markShown.
     */
    public AtInterstitialAdapter(AdSlot2 adSlot2, AdRequest adRequest, Activity activity) {
        super(adSlot2, adRequest, activity, true);
        getTag();
        report = ReportBuilder.create(adSlot2, 5, getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        getTag();
        // A null ad id becomes an empty string before it reaches AdLoader; the report still gets
        // the unmodified request.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdLoader(channel, 5, adId);
    }

    // When the report's platform matches, records the network, placement and eCPM that served the ad.
    private void applyAdInfo(ATAdInfo aTAdInfo) {
        // A null info returns without touching the report, so the report keeps whatever it held
        // before.
        if (aTAdInfo == null) {
            getTag();
            return;
        }
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            getTag();
            String labelForCode = DeviceUtils2.getLabelForCode(aTAdInfo.getNetworkFirmId());
            // The platform keeps its earlier value when the network firm id maps to no label.
            if (!DeviceUtils2.isNullOrEmpty(labelForCode)) {
                report.platform(labelForCode);
            }
            getTag();
            // Placement id and eCPM are written even when the label lookup came back empty.
            report.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(aTAdInfo.getEcpm())).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Closes the display held by AdBase, if there is one; it runs before each show attempt, in
     * fail, and when a load fails.
     */
    private void releaseCallback() {
        if (this.display != null) {
            getTag();
            this.display.close();
        }
    }

    /**
     * Builds the listener used while an ad is on screen; it captures videoCallback, so each send
     * gets a listener bound to that send's own callback.
     */
    private ATInterstitialExListener createListener(final RewardAdListener videoCallback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                AtInterstitialAdapter.this.applyAdInfo(aTAdInfo);
                defaultFlag(-6666333836397456657L);
                AtInterstitialAdapter.this.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (videoCallback != null) {
                    videoCallback.onAdVideoBarClick();
                }
                emptyLabel(-2012046157, 0.06764589641991792, -4104408770506485279L);
                String showId = aTAdInfo.getShowId();
                String labelForCode = DeviceUtils2.getLabelForCode(aTAdInfo.getNetworkFirmId());
                // The session id comes from the same network label and show id that
                // onInterstitialAdShow uses, so the click and the show of one impression are
                // recorded under matching inputs.
                String ensureSessionId = AtInterstitialAdapter.this.ensureSessionId(labelForCode, showId);
                AdFrequencyManager.getInstance().recordClick(ensureSessionId, 1, labelForCode);
                emptyText();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                if (videoCallback != null) {
                    noop();
                    // The close event reports the request's ad id rather than anything taken from
                    // the SDK info.
                    videoCallback.onAdClose(AtInterstitialAdapter.this.getAdRequest().getAdId());
                }
            }

            // Load results go to the listener set in execute; this listener is attached only after
            // loading has finished, in send.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogHelper.logLine(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                defaultFlag(8107969256572449558L);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                // The eCPM is kept as the SDK's decimal string for the frequency record and parsed
                // again below for the listener.
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                defaultFlag(-5374058781728075132L);
                String labelForCode = DeviceUtils2.getLabelForCode(aTAdInfo.getNetworkFirmId());
                AtInterstitialAdapter.this.applyAdInfo(aTAdInfo);
                String ensureSessionId = AtInterstitialAdapter.this.ensureSessionId(labelForCode, showId);
                AdFrequencyManager.getInstance().recordShow(ensureSessionId, 1, valueOf, labelForCode);
                AtInterstitialAdapter.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", ensureSessionId);
                noop();
                // Marked shown under the same constant 5 used for the report and the loader.
                AdCache.markShown(5);
                if (videoCallback != null) {
                    defaultWeight("", 0.432782F, 0.5817104906783177, 0.21111783581707266);
                    // Falls back to 0 when the eCPM is not a number.
                    double d = 0.0d;
                    try {
                        d = Double.parseDouble(valueOf);
                        emptyLabel(-1837313052, 0.8920355340600921, -2259375442093016492L);
                    } catch (Exception e) {
                    }
                    // The listener receives the eCPM times 100 as a string; for example, an eCPM
                    // of 1.5 becomes "150.0".
                    videoCallback.onAdShow(String.valueOf(d * 100.0d));
                }
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message combines the SDK error code with the full error info. It is logged,
                // then routed through fail, which closes the display and notifies the listener.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.getCode()), adError.getFullErrorInfo());
                noop();
                LogHelper.logLine(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + format);
                AtInterstitialAdapter.this.fail(12500, format, videoCallback);
                defaultFlag(-5723832418902813820L);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            // Constant helpers; their results are not used.
            public static void noop() {
            }

            public static String emptyLabel(int i, double d, long l) {
                return "";
            }

            public static double defaultWeight(String s, float f, double d, double d1) {
                return 0.8102733936583126;
            }

            public static int defaultFlag(long l) {
                return 14418094;
            }

            public static String emptyText() {
                return "";
            }
        };
    }

    @Override
    public void send(ATInterstitial aTInterstitial, RewardAdListener videoCallback) {
        // Any earlier display is closed before a new show attempt, whether or not this one
        // succeeds.
        AtInterstitialAdapter.this.releaseCallback();
        getTag();
        // A null or not-ready ad takes the fail path, and show is never called on it.
        if (aTInterstitial != null && aTInterstitial.isAdReady()) {
            // Replaces the load listener set in execute, so every later SDK event for this ad
            // reaches the show listener instead.
            aTInterstitial.setAdListener(createListener(videoCallback));
            aTInterstitial.show(getActivity());
        } else {
            getTag();
            fail(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), videoCallback);
        }
        getTag();
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback callback) {
        // Enqueues this adapter as the loader's Sender together with the plain callback.
        adLoader.enqueue(this, callback);
    }

    @Override
    public void requestAd(RewardAdListener videoCallback) {
        // Passes false, so the loader is closed before this adapter is enqueued again.
        showAd(videoCallback, false);
    }

    @Override
    public void execute(final AdLoader.Callback<ATInterstitial> adLoadCallback) {
        // Each call creates a fresh ATInterstitial for the request's ad id and overwrites the
        // field.
        this.interstitialAd = new ATInterstitial(getActivity(), getAdRequest().getAdId());
        getTag();
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load also closes any open display before the error reaches the loader.
                AtInterstitialAdapter.releaseCallbackOf(AtInterstitialAdapter.this);
                defaultCode(0.8381003F, 0.005890524613674897, false);
                if (adLoadCallback != null) {
                    String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.getCode()), adError.getFullErrorInfo());
                    adLoadCallback.error(12300, format);
                }
                alwaysTrue(2044389367401545507L);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Reads the field rather than a captured local, so it checks whichever instance
                // the latest execute stored.
                ATInterstitial aTInterstitial = AtInterstitialAdapter.this.interstitialAd;
                // A loaded event for an ad that is missing or not ready is reported as load error
                // 12300, the same code used for SDK load failures.
                if (aTInterstitial == null || !aTInterstitial.isAdReady()) {
                    defaultCode(0.8982657F, 0.8202950895084559, true);
                    if (adLoadCallback != null) {
                        adLoadCallback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                ignore(true, 26403703, -1435856233761950426L);
                AdLoader.Callback<ATInterstitial> adLoadCallback2 = adLoadCallback;
                if (adLoadCallback2 != null) {
                    adLoadCallback2.onSuccess2(AtInterstitialAdapter.this.getAdRequest().getAdId(), AtInterstitialAdapter.this.interstitialAd);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            // Constant helpers; their results are not used.
            public static double defaultRatio(String s) {
                return 0.6923781586190613;
            }

            public static void ignore(boolean z, int i, long l) {
            }

            public static boolean alwaysTrue(long l) {
                return true;
            }

            public static int defaultCode(float f, double d, boolean z) {
                return -1564666402;
            }
        });
        getTag();
        // The listener is attached before load is called, so the load callbacks for this instance
        // reach it.
        this.interstitialAd.load();
    }

    /**
     * Tracks the failure with its message, closes any display, then passes the message to the
     * listener under code 12500.
     */
    @Override
    public void fail(int i, String str, RewardAdListener videoCallback) {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        getTag();
        releaseCallback();
        if (videoCallback != null) {
            videoCallback.onError(12500, str);
        }
        getTag();
    }

    @Override
    public void showAd(RewardAdListener videoCallback, boolean z) {
        showAfterDelay();
        // When z is false the loader is closed before enqueuing, as requestAd does; when z is true
        // the loader is not closed first.
        if (!z) {
            getTag();
            adLoader.close();
        }
        adLoader.enqueueWith(this, videoCallback);
        getTag();
    }

    /**
     * Static route to the private releaseCallback, called from the load listener in execute.
     */
    public static void releaseCallbackOf(AtInterstitialAdapter atInterstitialAdapter) {
        atInterstitialAdapter.releaseCallback();
    }

    /**
     * Static route to the private applyAdInfo for callers outside the instance.
     */
    public static void applyAdInfoOf(AtInterstitialAdapter atInterstitialAdapter, ATAdInfo aTAdInfo) {
        atInterstitialAdapter.applyAdInfo(aTAdInfo);
    }

    public static String getTag() {
        return "exfto";
    }

}
