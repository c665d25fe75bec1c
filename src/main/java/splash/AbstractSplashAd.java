/*
 * Drives one splash ad from load to teardown: onAdLoaded stores the ad, builds and binds the
 * splash view and signals readiness, onAdShow checks the price and reports the exposure, and the
 * slide, wipe, bind, shake and display callbacks all funnel into handleClick. The isShowing flag
 * is set only by reportShow and cleared by onDestroy, and it gates click, skip and countdown-end
 * handling, so none of these reach the listener before the exposure or after destruction. Request,
 * load and render failures are forwarded to the listener as AdError values.
 */
package splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a_2;
import com.vivo.mobilead.unified.base.view.s;

import annotation.NonNull;

import api.AdError;
import api.AdParams;

import base.BaseAd;

import config.ConfigManager;

import constant.SdkConstants;

import app.ad.callback.DeepLinkListener;
import deeplink.DeepLinkManager;
import app.ad.callback.DeepLinkStatus;

import entity.ClickExtra;
import entity.ErrorInfo;

import listener.ActivityStarter;

import net.RequestError;

import util.AdHolder;
import util.AdPrefetcher;
import util.ClickChecker;
import util.ClickDispatcher;
import util.JsCallback;

public abstract class AbstractSplashAd extends BaseAd implements ActivityStarter {
    public Activity activity;
    public b adData;
    /**
     * Receives all outward callbacks; every notifying path checks it for null first, so an absent
     * listener silences callbacks without throwing.
     */
    public StringDecoder adListener;
    public s splashView;
    /**
     * Set in onAdLoaded after onSplashReady; exposure and close reports send the milliseconds
     * elapsed since it.
     */
    public long showStartTime;// 开始展示时间
    public String requestId;
    // 是否已回调价格无效，防重复回调
    private boolean exposeReported;
    /**
     * Shared by the skip and countdown-end paths, so whichever runs first reports the close
     * (reason 1 for skip, 2 for countdown end) and the other reports nothing.
     */
    private boolean skipReported = false;
    /**
     * Becomes true only in reportShow and false in onDestroy; skip, countdown end and clicks are
     * ignored while it is false.
     */
    private boolean isShowing;// 正在展示
    private int timeoutMs;// 超时时长

    /**
     * A positive configured splash timeout is used as is; otherwise the fetch timeout is clamped
     * into 3000 to 5000 ms, so 2000 becomes 3000, 8000 becomes 5000 and 4000 stays 4000.
     */
    public AbstractSplashAd(Activity split, AdParams adConfig) {
        super(split, adConfig);
        this.activity = split;
        this.requestId = adConfig.getRequestId();
        long configTimeOut = ConfigManager.getInstance().getSplashTimeout();
        if (configTimeOut > 0) {
            try {
                timeoutMs = (int) configTimeOut;
            } catch (Exception e) {
            }
        } else {
            int timeout = adConfig.getFetchTimeout();
            if (timeout < 3000) {
                timeout = 3000;
            }
            // 广告超时时间
            if (timeout > 5000) {
                timeout = 5000;
            }
            timeoutMs = timeout;
        }
    }

    @Override
    public long getTimeout() {
        return timeoutMs;
    }

    @Override
    public String getPosId() {
        // The same "3" is also passed literally to close reports and click dispatch.
        return "3";
    }

    @Override
    public void onAdAttach(RequestError adError) {
        // Request failures become an AdError with the same code and message.
        if (adListener != null) {
            adListener.onAdFailed(new AdError(
                    adError.getCode(),
                    adError.getMessage()));
        }
    }

    @Override
    public void onAdLoaded(@NonNull b adData) {
        this.adData = adData;
        // 加载到广告
        AdHolder.reportResponse(getPosId(), adData, requestToken, requestSource, 1);
        AdHolder.reportEvent(adData, a_2.a_3.LOADED, adConfig.getSourceTag());
        adData.c(System.currentTimeMillis());
        // The view is created and wired to this object only once, so a repeated load rebinds the
        // same view.
        if (splashView == null) {
            splashView = new s(activity, adConfig);
            splashView.setSplashClickListener(this);
        }
        splashView.bindAd(adData, adConfig.getSourceTag());
        // showStartTime is set after this call, so reported durations start after the ready
        // callback.
        onSplashReady();
        showStartTime = System.currentTimeMillis(); // 记录展示时间
        // Prefetching runs only when adData.f() is non-empty.
        if(!TextUtils.isEmpty(adData.f())){
            AdPrefetcher.prefetch(adData);
        }
    }

    // 点击跳过
    @Override
    public void onAdPrepare() {
        // Nothing happens without a listener or before the exposure has been reported;
        // finishCountdown(false) then ends the countdown as not clicked.
        if (adListener == null || !isShowing) {
            return;
        }
        adListener.onAdSkip();
        if (!skipReported) {
            skipReported = true;
            AdHolder.reportClose(adData, System.currentTimeMillis() - showStartTime, 1, "3", adConfig.getSourceTag());
        }
        if (splashView != null) {
            splashView.finishCountdown(false);
        }
    }

    // 倒计时结束
    @Override
    public void onAdBufferReady() {
        if (adListener == null || !isShowing) {
            return;
        }
        adListener.onAdTimeOver();
        if (!skipReported) {
            skipReported = true;
            AdHolder.reportClose(adData, System.currentTimeMillis() - showStartTime, 2, "3", adConfig.getSourceTag());
        }
        if (splashView != null) {
            splashView.finishCountdown(false);
        }
    }

    @Override
    public void onAdShow() {
        // 二价计费广告位，校验价格
        if (adData != null && adData.q() == 2) {
            // On a failed price check onPriceInvalid fires at most once, and only with a listener,
            // and the method returns before the bid result and the exposure.
            if (!isPriceValid(adData, bidPrice)) {
                if (!exposeReported && adListener != null) {
                    exposeReported = true;
                    onPriceInvalid();
                }
                return;
            }
        }
        // The bid result is sent on every onAdShow call with a valid price, including repeats.
        sendBidResult(adData,1,bidPrice,0);
        // Only the first valid call reports the exposure, because reportShow sets isShowing and
        // later calls fail this check.
        if (adListener != null && !isShowing) { // 有listener 并且没有正在显示
            reportShow(adData); // 上报展示事件
            adListener.onAdShow(); // 回应外部监听展示
        }
    }

    @Override
    public void onSlide(int width, double diretion, View view, int absX, int absY, int absDownX, int absDownY) {
        // Slides pass 9 to adData.b, as wipe and shake do, and go through performClick with type 2
        // and clicked false.
        adData.b(9);
        performClick(false, adData, absX, absY, absDownX, absDownY, true, 2, a_2.b.SLIDE);

    }


    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public void onAdRender(b adData, int absX, int absY, int absDownX, int absDownY, boolean adway) {
        adData.b(9);
        performClick(false, adData, absX, absY, absDownX, absDownY, adway, 1, a_2.b.WIPE);

    }

    @Override
    public void onAdBind(b adData, int absX, int absY, int absDownX, int absDownY, boolean adway, a_2.b effect) {
        // adway chooses type 1 and passes 2 to adData.b, otherwise type 0 and 1; this is the only
        // performClick caller that passes clicked as true.
        int type;
        if (adway) {
            type = 1;
            adData.b(2);
        } else {
            type = 0;
            adData.b(1);
        }
        performClick(true, adData, absX, absY, absDownX, absDownY, adway, type, effect);
    }

    @Override
    public void onShake(double acceleration, double angle) {
        adData.b(9);
        // Shake has no touch point, so -999 fills all four coordinates while acceleration and
        // angle go on to the click report; type 3.
        handleClick(false, adData, -999, -999, -999,
                -999, true, acceleration, angle, false, 3, a_2.b.SHAKE);
    }

    @Override
    public void onAdDisplay(b adData, int x, int y, int downX, int downY, boolean adway, boolean sdk, a_2.b effet) {
        adData.b(1);
        // The sdk flag is passed as upload to the click report; type 0 with no motion values.
        handleClick(true, adData, x, y, downX, downY, adway, 0,
                0, sdk, 0, effet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing isShowing makes any later skip, countdown-end or click callback return early.
        isShowing = false;
        if (splashView != null) {
            splashView.destroy();
        }
        DeepLinkManager.unregister(adData);
    }

    /**
     * Registered on each accepted click; on a deep link error it hands the status to
     * DeepLinkManager, but only when context is an Activity.
     */
    private final DeepLinkListener touchCallback = new DeepLinkListener() {
        @Override
        public void onError(DeepLinkStatus status) {
            if (context instanceof Activity) {
                DeepLinkManager.handleStatus(status, adData, (Activity) context);
            }
        }
    };

    // 点击统一走当前广告数据
    public void performClick(boolean clicked, b adData, int absX, int absY, int absDownX, int absDownY, boolean adway, int type, a_2.b effect) {
        // The adData argument is not used; this.adData is handled, with zero acceleration and
        // angle and upload off.
        handleClick(clicked, this.adData, absX, absY, absDownX, absDownY, adway, 0.0, 0.0, false, type, effect);
    }

    public void handleClick(boolean clicked, b adData, int absX, int absY, int absDownX, int absDownY, boolean adway, double acceleration, double angle, boolean upload, int type, a_2.b effect) {
        if (adListener == null || !isShowing) { // 没有绑定监听或者不是展示中的广告
            return;
        }
        if (adData == null) { // 没有广告数据，返回
            return;
        }

        // adway bypasses ClickChecker, so such clicks proceed even if isClickable returns false.
        if (adway || ClickChecker.isClickable(adData)) {
            // 注册deeplink调起监听
            DeepLinkManager.register(this.adData, touchCallback);
            boolean clickArea = JsCallback.inClickArea(adway, this.adData);

            // type 1 becomes true here, and the returned value goes straight into the click
            // report.
            int isOpenWxApplets = ClickDispatcher.dispatch(activity, adData, clickArea, type == 1, adConfig.getSourceTag(), "3", adConfig.getExtraInfo(),1,flag);
            AdHolder.reportAdClick(adData, adway, absX, absY, absDownX, absDownY,
                    getPosId(), isOpenWxApplets, adConfig.getSourceTag(), 1, upload,clickArea);
            adListener.onAdClick();
            reportClick(adData, absX, absY, absDownX, absDownY, acceleration, angle,effect);
            if (splashView != null) {
                // The countdown ends with the clicked flag of the gesture path: true for onAdBind
                // and onAdDisplay, false for slide, wipe and shake.
                splashView.finishCountdown(clicked);
            }
        }

    }


    private void reportClick(b adData, int absX, int absY, int absDownX, int absDownY, double acceleration, double angle, a_2.b effect) {
        // The extra carries adData.b() plus the motion values, which are zero except for shake.
        ClickExtra ext=new ClickExtra(adData.b());
        ext.setAcceleration(acceleration);
        ext.setAngle(angle);
        AdHolder.reportMonitor(adData, a_2.a_3.CLICK, absX, absY, absDownX,
                absDownY, ext, -999, -999, -999, -999, adConfig.getSourceTag(), effect);
    }


    public void onSplashReady() {
        // Records the ready time before the bound splash view is passed to the listener.
        setShowTime(System.currentTimeMillis());
        if (adListener != null) {
            adListener.onAdReady(splashView);
        }
    }


    @Override
    public void onAdError(@NonNull ErrorInfo adConfig) {
        // super runs before the listener is told; onRenderFailed follows the same order.
        super.onAdError(adConfig);
        // 广告错误信息
        if (adListener != null) {
            adListener.onAdFailed(new AdError(adConfig.getCode(), adConfig.getMessage()));
        }
    }

    @Override
    public void onRenderFailed(@NonNull ErrorInfo adConfig) {
        super.onRenderFailed(adConfig);
        if (adListener != null) {
            adListener.onAdFailed(new AdError(
                    adConfig.getCode(),
                    adConfig.getMessage()));
        }
    }

    public void reportShow(b adData) {
        // Setting isShowing here enables clicks, skip and countdown end; the exposure report uses
        // this.adData while the event uses the argument.
        isShowing = true; // 标记正在显示
        // 上报展示
        AdHolder.reportExposure(this.adData, adConfig, 2, 2,
                getPosId(), System.currentTimeMillis() - showStartTime, "" + SdkConstants.Render.MODE, 1);
        AdHolder.reportEvent(adData, a_2.a_3.SHOW, adConfig.getSourceTag());
    }

    @Override
    public void onPriceInvalid() {
        if (adListener != null) {
            // The fixed code 402136 marks the price failure that onAdShow reports.
            adListener.onAdFailed(new AdError(
                    402136,
                    "\u4e8c\u4ef7\u8ba1\u8d39\u5e7f\u544a\u4f4d\uff0c\u672a\u4f20\u5165\u4ef7\u683c\u6216\u4f20\u5165\u503c\u65e0\u6548"));
        }
    }
}
