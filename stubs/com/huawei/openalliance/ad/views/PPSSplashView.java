// Stand-in for Huawei's PPS splash view. loadAd() fills at once with a placeholder (a label reading
// "Ad" and the slot id) and reports onAdLoaded on the main thread; after SHOW_MS the splash ends as
// a countdown would and onAdDismissed is reported. destroyView() stops a pending dismissal.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    public static final long SHOW_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSlotParam adSlotParam;
    private AdListener adListener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam adSlotParam) {
        this.adSlotParam = adSlotParam;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        handler.post(() -> {
            TextView label = new TextView(getContext());
            label.setText("Ad\n" + (adSlotParam != null ? adSlotParam.getAdIds() : ""));
            addView(label);
            adListener.onAdLoaded();
            handler.postDelayed(adListener::onAdDismissed, SHOW_MS);
        });
    }

    public void destroyView() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
