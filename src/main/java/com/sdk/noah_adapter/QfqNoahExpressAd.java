/*
 * Wraps one loaded Noah native ad as a template-style mediation ad. The constructor routes the
 * ad's show and click callbacks to the framework. render later reports the win through the helper,
 * asks the ad for its view and reports render success; getExpressView returns that view. onDestroy
 * clears the view and destroys the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.util.MainThreadExecutor;
import adapter.noah.NoahBiddingHelper;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
    private final NoahBiddingHelper adSlotWrapper;
    /**
     * createExpressView casts this to Activity, so a non-Activity context fails at render time.
     */
    private final Context appContext;
    /**
     * Null until createExpressView runs, and null again after destroyNativeAd.
     */
    private View expressView;
    private final NativeAd nativeAd;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QfqNoahExpressAd(Context context, NoahBiddingHelper adSlotWrapper, NativeAd nativeAd) {
        super();
        this.appContext = context;
        this.adSlotWrapper = adSlotWrapper;
        this.nativeAd = nativeAd;

        // Registered in the constructor so show and click events reach the framework as soon as
        // the wrapper exists; close, download and other events are ignored.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                //广告展现曝光
                QfqNoahExpressAd.this.callAdShow();
            }

            @Override
            public void onAdClicked() {
                // 广告点击
                QfqNoahExpressAd.this.callAdClick();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onDownloadStatusChanged(int statusType) {
            }

            @Override
            public void onAdEvent(int event, Object feedbackData) {
            }
        });
    }

    @Override
    public boolean hasDislike() {
        // Always reports to the framework that dislike is supported.
        return true;
    }

    @Nullable
    @Override
    public View getExpressView() {
        // Returns null until createExpressView has run on the main thread.
        return expressView;
    }

    @Override
    public void render() {
        super.render();
        //广告渲染
        MainThreadExecutor.runOnMainThread(this::createExpressView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广告
        MainThreadExecutor.runOnMainThread(this::destroyNativeAd);
    }

    private void createExpressView() {
        if (nativeAd != null) {
            if(adSlotWrapper != null) {
                //广告竞价
                adSlotWrapper.notifyWin(nativeAd);
            }
            //调用SDK接口，获取模板化view
            expressView = nativeAd.getView((Activity) appContext);
            // Width and height are passed as 0 rather than measured from the view.
            callRenderSuccess(0, 0);
        }
    }


    private void destroyNativeAd() {
        // The view reference is cleared first, so getExpressView returns null after destroy.
        expressView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
