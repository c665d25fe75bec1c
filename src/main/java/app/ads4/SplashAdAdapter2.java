/*
 * Loads and shows a mediated splash ad, acting as the Sender for an AdLoader that queues show
 * requests and callbacks. execute builds the ad slot, with a bottom fallback code when the config
 * allows it, and loads the ad; only a rendered ad is put in a ValueHolder and passed to the loader
 * callback, and only the first load or render failure is forwarded. showInContainer stores the
 * container and enqueues this adapter with the listener. send receives the holder, wires show,
 * click and close reporting, and posts the view attach. send calls container.post, so a non-null
 * container must be set first.
 */
package app.ads4;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ads.frequency.AdFrequencyManager;
import ads2.AdLifecycle;
import ads2.AdResult;
import app.ads2.SimpleAdCallback;
import app.ads6.AdStatCache;
import app.ads6.BiddingEcpmReporter;
import app.ads6.DexBridge;
import manager.AdManager2;
import app.util.AdCache;
import app.util.DeviceUtils2;
import app.util.DisplayUtils;
import app.util.EcpmHelper;
import lib.adkit.core.data.errors.SplashErrorCode;
import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.ReportBuilder;
import strings.StringDecoder;

public class SplashAdAdapter2 extends AdBase implements AdResult,
    AdLifecycle, AdLoader.Sender<ValueHolder<CSJSplashAd>,
    AdResult.SplashAdListener> {

  /**
   * Set by send and read by destroy and attachSplashView.
   */
  private CSJSplashAd splashAd;
  private ViewGroup container;
  /**
   * Keeps show reporting to once per adapter; the static isShown and setShown read and write it
   * from outside.
   */
  private boolean shown = false;
  private final AdLoader<ValueHolder<CSJSplashAd>, AdResult.SplashAdListener> loader;
  /**
   * This flag is never reset, so one adapter reports at most one failure.
   */
  private boolean errorReported;

  public SplashAdAdapter2(AdSlot2 adInfo, AdRequest adRequest, Activity activity) {
    super(adInfo, adRequest, activity, false);
    report = ReportBuilder.create(adInfo, 1, getAdRequest());
    String platform = getAdRequest().getChannel();
    String adId = getAdRequest().getAdId();
    // A null ad id becomes "" before it is given to the loader.
    adId = adId == null ? "" : adId;
    loader = new AdLoader<>(platform, 1, adId);
  }

  /**
   * Runs from a post on the container. The check is made when the runnable executes, not when send
   * was called.
   */
  private void attachSplashView(
      AdResult.SplashAdListener callback) {
    // The splash view is only attached while the container is actually visible.
    if (container.getWindowVisibility() == View.VISIBLE &&
        container.getVisibility() == View.VISIBLE) {
      View view = splashAd.getSplashView();
      if (view != null) {
        // Android refuses to add a view that already has a parent, so the view is first detached
        // from its old one.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
          ((ViewGroup) parent).removeView(view);
        }

        // After this the container holds only the splash view.
        container.removeAllViews();
        container.addView(view);
      }
    } else {
      SplashErrorCode errorCode = SplashErrorCode.SPLASH_CONTAINER_INVISIBLE;
      fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
    }
  }

  /**
   * Static entry point used by the anonymous load listener in execute.
   */
  public static void notifyLoadError(SplashAdAdapter2 adapter, SplashErrorCode errorCode,
      CSJAdError adError, AdLoader.Callback<ValueHolder<CSJSplashAd>> callback) {
    adapter.reportFailure(errorCode, adError, callback);
  }

  private void reportFailure(
      SplashErrorCode reason, CSJAdError error,
      AdLoader.Callback<ValueHolder<CSJSplashAd>> callback) {
    // Only the first failure is forwarded.
    if (errorReported) {
      return;
    }
    errorReported = true;
    Locale locale = Locale.getDefault();
    // The decoded format string gets three arguments: the reason's message, the SDK error code and
    // the SDK error message.
    String message = String.format(
        locale,
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        reason.getMessage(), error.getCode(), error.getMsg());
    if (callback != null) {
      callback.error(reason.getErrorCode(), message);
    }
  }

  public static boolean isShown(SplashAdAdapter2 adapter) {
    return adapter.shown;
  }

  /**
   * Returns the value just stored.
   */
  public static boolean setShown(SplashAdAdapter2 adapter, boolean shown) {
    adapter.shown = shown;
    return adapter.shown;
  }

  @Override
  public void destroy() {
    // splashAd is null until send receives an ad, and destroy is then a no-op.
    if (splashAd != null) {
      MediationSplashManager manager = splashAd.getMediationManager();
      if (manager != null) {
        manager.destroy();
      }
    }
  }

  @Override
  public void send(ValueHolder<CSJSplashAd> holder,
      AdResult.SplashAdListener callback) {
    splashAd = holder.getValue();
    // A holder without an ad fails right away, and no listener or attach is set up.
    if (splashAd == null) {
      SplashErrorCode errorCode = SplashErrorCode.SPLASH_UNKNOWN_ERROR;
      fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
    } else {
      MediationBaseManager manager = splashAd.getMediationManager();
      if (manager != null) {
        // Passes the best eCPM and the cache list to the reporter tied to this holder.
        BiddingEcpmReporter.getInstance(holder).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
      }

      splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
          // Later show calls return here, so recordShow, reportEvent and reportLoss run only once.
          if (shown) {
            return;
          }
          shown = true;
          String platform = null;
          String slotId = null;
          String requestId = null;
          String ecpm = null;
          MediationAdEcpmInfo ecpmInfo = EcpmHelper.getSplashEcpm(csjSplashAd);
          if (ecpmInfo != null) {
            platform = DeviceUtils2.resolveChannel(
                ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            slotId = ecpmInfo.getSlotId();
            // The platform, code id and extra value are set only when the channel resolves to a
            // non-empty name. The eCPM is set whenever the info exists.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
              report.platform(platform)
                  .codeId(slotId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = ecpmInfo.getRequestId();
            ecpm = ecpmInfo.getEcpm();
            report.ecpm(ecpm);
          }
          String requestId1 = ensureSessionId(platform, requestId);
          View view = csjSplashAd.getSplashView();
          Map<String, Object> info = DexBridge.queryViewInfo(view, report.getPlatform());
          report.collectInfo(info);
          AdFrequencyManager.getInstance().recordShow(requestId1,
              3, ecpm, platform);
          reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}),
              "", requestId1);

          AdStatCache.saveRecord(report.getType(), platform, ecpm);
          BiddingEcpmReporter.getInstance(holder).reportLoss(ecpm);

          // The callback is captured from send; a null listener still leaves all reporting done.
          SplashAdListener callback1 = callback;
          if (callback1 != null) {
            callback1.onAdShow(slotId, ecpm);
          }
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {

          // Clicks have no shown-style guard, so every click is recorded and reported.
          String platform = null;
          String requestId = null;
          MediationAdEcpmInfo ecpmInfo = EcpmHelper.getSplashEcpm(csjSplashAd);
          if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            platform = DeviceUtils2.resolveChannel(
                ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
          }
          String requestId1 = ensureSessionId(platform, requestId);
          AdFrequencyManager.getInstance().recordClick(
              requestId1, 3, platform);
          trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}),
              "");

          AdManager2.getInstance().reportEvent(platform, 1);

          SplashAdListener callback1 = callback;
          if (callback1 != null) {
            callback1.onAdClicked();
          }
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int adType) {
          if (callback != null) {
            callback.onAdClose();
          }
        }
      });

      // Posting defers the attach until the container's queue runs it.
      container.post(() -> attachSplashView(callback));
    }
  }

  @Override
  public void execute(
      AdLoader.Callback<ValueHolder<CSJSplashAd>> callback) {
    ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
    // A slot size of 0 means full screen; for example, an ad width of 0 on a 1080-pixel-wide
    // screen gives 1080, while a width of 600 stays 600.
    int adWidth = adInfo.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(
        getActivity()) : adInfo.getAdWidth();
    int adHeight = adInfo.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(
        getActivity()) : adInfo.getAdHeight();

    TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
    // The ad plays unmuted at full volume with bid notification on, and the shake button follows
    // the slot setting.
    MediationAdSlot.Builder extraBuilder = new MediationAdSlot.Builder()
        .setMuted(false)
        .setVolume(1.0F)
        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
            BiddingEcpmReporter.getInstance(holder).getParams())
        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
            AdStatCache.toTypeCode(report.getType()))
        .setBidNotify(true)
        .setSplashShakeButton(adInfo.isSplashShakeBtn());

    String sdkId = AdCache.getCached(StringDecoder.decode(new byte[]{}, new byte[]{}));

    String splashBottomCode = null;

    AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
    // The bottom code is read only when a config exists and its force-waterfall value is not 1.
    if (config != null &&
        config.getIsForceWaterfall() != 1) {
      AdConfigParser.UnitedEnable unEnable =
          config.getCsj_unEnable();
      if (unEnable != null) {
        splashBottomCode = unEnable.getSplashBottomCode();
      }
    }

    // The fallback request info is attached only when both the cached SDK id and the bottom code
    // are non-empty.
    if (!TextUtils.isEmpty(sdkId) &&
        !TextUtils.isEmpty(splashBottomCode)) {
      MediationSplashRequestInfo requestInfo = new MediationSplashRequestInfo(
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          splashBottomCode, sdkId, null) {};
      extraBuilder.setMediationSplashRequestInfo(requestInfo);
    }

    // The slot uses the request's ad id, the size worked out above, and the manager's device id as
    // the user id.
    AdSlot adSlot = new AdSlot.Builder()
        .setCodeId(getAdRequest().getAdId())
        .setImageAcceptedSize(adWidth, adHeight)
        .setUserID(AdManager2.getInstance().getDeviceId())
        .setMediationAdSlot(extraBuilder.build())
        .build();

    adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
      // Loading alone reports nothing; success is reported only after rendering.
      @Override
      public void onSplashLoadSuccess() {

      }

      @Override
      public void onSplashLoadFail(CSJAdError csjAdError) {
        notifyLoadError(SplashAdAdapter2.this, SplashErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
      }

      @Override
      public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        notifyLoadError(SplashAdAdapter2.this, SplashErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
      }

      @Override
      public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        // With a null callback the holder stays empty and success is not reported.
        if (callback != null) {
          holder.setValue(csjSplashAd);
          callback.onSuccess2(getAdRequest().getAdId(), holder);
        }
      }
    }, 3500);
  }

  @Override
  public void fail(int code, String msg,
      AdResult.SplashAdListener callback1) {
    // Every failure is tracked first, whether or not a listener is present.
    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        msg);

    if (callback1 != null) {
      callback1.onError(code, msg);
    }
  }

  @Override
  public void show(ViewGroup container, @NonNull SplashAdListener callback) {
    // The plain show closes the loader first by passing keepCallbacks as false.
    showInContainer(container, callback, false);
  }

  @Override
  public void showInContainer(ViewGroup container, @NonNull SplashAdListener callback, boolean keepCallbacks) {

    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

    this.container = container;
    // A null container skips the visibility change, but a later send would then fail on
    // container.post.
    if (container != null) {
      container.setVisibility(View.VISIBLE);
    }
    if (!keepCallbacks) {
      loader.close();
    }
    loader.enqueueWith(this, callback);
  }

  @Override
  public void setCallback(@NonNull SimpleAdCallback callback) {
    // Queues a plain callback with this same sender, without setting a container.
    loader.enqueue(this, callback);

  }
}
