/*
 * Wraps an ATInterstitial in two phases. For loading, loadFullscreen or setCallback queues this
 * object on an AdLoader, and execute creates the SDK ad with a load-only listener, returning it
 * through AdLoader.Callback once loaded and ready, or error 12300 otherwise. For showing, send
 * swaps in a listener from createListener and shows the ad on the held Activity. That listener
 * fills the shared report builder via applyAdInfo, records clicks and shows in AdFrequencyManager
 * under a session id, reports events, and forwards click, show, dismiss and error to the caller's
 * FullscreenListener.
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
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.ReportBuilder;

import strings.StringDecoder;

import ads.frequency.AdFrequencyManager;
import app.ads2.SimpleAdCallback;
import app.util.DeviceUtils2;
import log.Logger;

import ads2.AdLifecycle;
import ads2.InteractionAd;

public class InterstitialAd extends AdBase implements
        InteractionAd,
        AdLifecycle,
        AdLoader.Sender<ATInterstitial, InteractionAd.FullscreenListener> {

    /**
     * Holds the ad from the latest execute call; the load listener reads this field rather than a
     * local, so a later execute replaces the object it checks.
     */
    public ATInterstitial interstitial;
    /**
     * Queues this ad object with either a FullscreenListener or a SimpleAdCallback; it is built
     * from the channel, the constant 3 and the ad id tag.
     */
    private AdLoader loader;

    public InterstitialAd(AdSlot2 slot, AdRequest request, Activity activity) {
        super(slot, request, activity, false);
        // report has to exist before any event, because AdBase.reportEvent returns early while it
        // is null.
        this.report = ReportBuilder.create(adInfo, 3, getAdRequest());
        String channel = getAdRequest().getChannel();
        String tag = getAdRequest().getAdId();
        // A null ad id becomes an empty tag so the loader never receives null; the channel is
        // passed on as it is.
        if (null == tag) {
            tag = "";
        }
        loader = new AdLoader<ATInterstitial, InteractionAd.FullscreenListener>(channel, 3, tag);
    }

    /**
     * Builds the display-phase listener that send installs right before show, binding the caller's
     * listener so each callback can forward to it; the load callbacks here are empty because
     * loading has already finished.
     */
    private ATInterstitialExListener createListener(final InteractionAd.FullscreenListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // 应用广告信息到上报构建器
                applyAdInfo(adInfo);

                // 上报点击事件
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}  ),
                        StringDecoder.decode(new byte[]{}, new byte[]{}  ),
                        "");

                // 通知业务层点击
                if (listener != null) {
                    listener.onAdClicked();
                }

                // 记录广告点击
                String showId = adInfo.getShowId();
                // The network firm id is mapped to a platform label used for both the session id
                // and the click record; without a show id, ensureSessionId falls back to this
                // instance's cached id, so click and show records share it.
                String platform = DeviceUtils2.getLabelForCode(adInfo.getNetworkFirmId());
                String sid = ensureSessionId(platform, showId);
                AdFrequencyManager.getInstance().recordClick(sid, 2, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                // The SDK's ecpm is turned into a string before it is recorded with the show.
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = DeviceUtils2.getLabelForCode(adInfo.getNetworkFirmId());
                //  应用广告信息到上报构建器
                applyAdInfo(adInfo);
                
                // 记录广告曝光
                String sid = ensureSessionId(platform, showId);
                // The same sid is recorded here and passed to reportEvent as showId, so the
                // frequency record and the impression report carry one id.
                AdFrequencyManager.getInstance().recordShow(sid, 2, ecpm, platform);

                //  上报曝光事件
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}  ),
                        StringDecoder.decode(new byte[]{}, new byte[]{}  ),
                        "",
                        sid);

                // 通知业务层已展示
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // 通知业务层关闭
                if (listener != null) {
                    // Only dismissal is forwarded on close; no report is sent for it.
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK error code and full error text are formatted with a decoded template and
                // routed through fail, which both reports the error and notifies the listener.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}  ), adError.getCode(), adError.getFullErrorInfo());

                fail(12300, errorMsg, listener);
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }
        };
    }

    /**
     * Copies network details from the SDK info into the report builder, but only while the
     * builder's platform equals a decoded constant; once platform is replaced by a label that
     * differs from it, later calls leave the builder unchanged.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}  ).equals(report.getPlatform())) {
            
            String newPlatform = DeviceUtils2.getLabelForCode(adInfo.getNetworkFirmId());
            // An empty label keeps the existing platform, yet codeId, ecpm and extValue are still
            // written, and the check passes again on the next call.
            if (!DeviceUtils2.isNullOrEmpty(newPlatform)) {
                report.platform(newPlatform);
            }


            String codeId = adInfo.getNetworkPlacementId();
            String ecpm = String.valueOf(adInfo.getEcpm());

            report.codeId(codeId)
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}  ));
        }
    }

    @Override
    public void loadFullscreen(@NonNull InteractionAd.FullscreenListener listener) {
        // Only enqueues; the SDK object is created and loaded in execute.
        loader.enqueueWith(this, listener);
    }

    @Override
    public void execute(final AdLoader.Callback<ATInterstitial> callback) {
        // Each call creates a new SDK object for the current Activity, which is null if the weak
        // reference has been cleared.
        interstitial = new ATInterstitial(getActivity(), getAdRequest().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}  ), StringDecoder.decode(new byte[]{}, new byte[]{}  ));
                // The load callback alone is not enough; isAdReady must also hold, otherwise the
                // callback gets error 12300 instead of the ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getAdRequest().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}  ));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // During loading this listener is the only one installed, so load failures
                    // reach only the loader callback, not any FullscreenListener.
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}  ), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, errorMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        // Loading is asynchronous and results arrive through the listener set above, which is why
        // that listener is installed first.
        interstitial.load();
    }

    @Override
    public void fail(int errorCode, String errorMsg, InteractionAd.FullscreenListener listener) {
        // Each failure is reported through trackEvent with the message as param value before the
        // listener is told.
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}  ), StringDecoder.decode(new byte[]{}, new byte[]{}  ), errorMsg);
        if (listener != null) {
            listener.onError(12300, errorMsg);
        }
    }

    @Override
    public void send(ATInterstitial interstitial, InteractionAd.FullscreenListener listener) {
        if (interstitial != null && interstitial.isAdReady()) {
            // Replacing the listener drops the load-phase one from execute, so from here on only
            // display callbacks fire; it is set before show so the show callback is not missed.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        } else {
            fail(12300,
                    StringDecoder.decode(new byte[]{}, new byte[]{}  ),
                    listener);
        }
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback callback) {
        // Queues this ad with a SimpleAdCallback instead of a FullscreenListener.
        loader.enqueue(this, callback);
    }
}
