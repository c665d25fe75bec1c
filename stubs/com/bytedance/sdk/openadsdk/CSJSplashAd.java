// Stand-in for Pangle's CSJSplashAd, a loaded splash ad: its view and its show/click/close listener.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {
    View getSplashView();

    MediationSplashManager getMediationManager();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType: 1 skip clicked, 2 countdown over. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
