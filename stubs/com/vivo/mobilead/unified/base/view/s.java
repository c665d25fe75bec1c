// Stand-in for the vivo ad SDK's splash view (obfuscated name s), under the names the app calls:
// bindAd(ad, sourceTag) binds an ad, showAd() shows it, finishCountdown(clicked) ends the countdown
// after a click, skip or time-over, destroy() destroys the view. It shows a label reading "Ad"
// while bound. The app hands in its
// own renamed SDK types as the request parameters and the click listener; the stand-in has no use
// for them, so it takes them as plain objects.
package com.vivo.mobilead.unified.base.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.b;

public class s extends FrameLayout {
    private final TextView label;
    private b adData;

    public s(Activity activity, Object adParams) {
        super(activity);
        label = new TextView(activity);
        label.setText("Ad");
        label.setVisibility(View.GONE);
        addView(label);
    }

    public void setSplashClickListener(Object listener) {
    }

    public void bindAd(b adData, String sourceTag) {
        this.adData = adData;
    }

    public void showAd() {
        label.setVisibility(adData != null ? View.VISIBLE : View.GONE);
    }

    public void finishCountdown(boolean clicked) {
        label.setVisibility(View.GONE);
    }

    public void destroy() {
        adData = null;
        removeAllViews();
    }
}
