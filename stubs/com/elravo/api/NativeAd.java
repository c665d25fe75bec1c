// Stand-in for the Noah ad SDK's (renamed com.elravo) NativeAd. getAd fills at once with a
// placeholder ad and reports onAdLoaded on the main thread. The placeholder has a description
// naming the slot, no pictures, no app to download and price 0. getView() gives it drawn by the SDK
// (a label and a close mark); registerViewForInteraction() uses the app's own views. Either way the
// impression is reported once the ad is on screen, a tap on the label or a click view reports a
// click, and the close mark reports closed, to the load listener and the interaction listener
// alike.
package com.elravo.api;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final AdListener listener;
    private final NativeAssets assets;
    private IAdInteractionListener interactionListener;
    private boolean shown;

    private NativeAd(String slotId, AdListener listener) {
        this.listener = listener;
        this.assets = new NativeAssets("Placeholder ad for slot " + slotId);
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            listener.onAdLoaded(new NativeAd(slotId, listener));
        });
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public double getPrice() {
        return 0;
    }

    public View getView(Activity activity) {
        LinearLayout view = new LinearLayout(activity);
        view.addView(AdPlaceholder.label(activity, assets.description, v -> clicked()));
        TextView close = new TextView(activity);
        close.setText("\u2715");
        close.setOnClickListener(v -> {
            listener.onAdClosed(this);
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        });
        view.addView(close);
        AdPlaceholder.whenOnScreen(view, this::shown);
        return view;
    }

    public void registerViewForInteraction(NativeAdView adView, View[] clickViews) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> clicked());
        }
        AdPlaceholder.whenOnScreen(adView, this::shown);
    }

    public void setInteractionListener(IAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    /** Gives the ad's app facts: a placeholder offers no app, so it answers null. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        callback.onDownloadApkInfo(null);
    }

    public void destroy() {
        interactionListener = null;
    }

    private void shown() {
        if (shown) {
            return;
        }
        shown = true;
        listener.onAdShown(this);
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
    }

    private void clicked() {
        listener.onAdClicked(this);
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }

    public interface DownloadApkInfoCallback {
        void onDownloadApkInfo(DownloadApkInfo info);
    }

    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int event, Object data);

        void onDownloadStatusChanged(NativeAd ad, int statusType);
    }

    public static class NativeAssets {
        private final String description;

        NativeAssets(String description) {
            this.description = description;
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return 0;
        }

        public String getDescription() {
            return description;
        }

        public String getSource() {
            return "Ad";
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
