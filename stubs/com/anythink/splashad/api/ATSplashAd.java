// Stand-in for TopOn's (AnyThink) ATSplashAd. loadAd() fills at once with a placeholder ad and
// reports onAdLoaded on the main thread, well inside the timeout; show() puts the placeholder into
// the container and reports onAdShow, a click on it reports onAdClick, and after SHOW_MS the
// placeholder is removed and onAdDismiss reported, as a splash whose countdown ran out. Local
// extras are accepted and not used.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlaceholder;

import java.util.Map;

public class ATSplashAd {
    public static final long SHOW_MS = 3000;

    private final String placementId;
    private final ATSplashExListener listener;
    private boolean ready;

    /**
     * timeoutMs and defaultAdSourceConfig are not read, so onAdLoadTimeout is never called, unlike
     * TopOn, where the timeout bounds the load.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMs,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        ATPlaceholder.MAIN.post(() -> {
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        View view = ATPlaceholder.label(activity, placementId, v -> listener.onAdClick(info));
        container.addView(view);
        listener.onAdShow(info);
        ATPlaceholder.MAIN.postDelayed(() -> {
            container.removeView(view);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        }, SHOW_MS);
    }
}
