// Stand-in for the Noah ad SDK's (renamed com.elravo) RewardedVideoAd. getAd fills at once with a
// placeholder ad and reports onAdLoaded on the main thread; show() opens the placeholder in a
// dialog over the activity and reports shown, video start, video end and rewarded, a tap on the
// label reports a click, and closing the dialog reports closed. The price of a placeholder is 0.
package com.elravo.api;

import android.app.Activity;
import android.app.Dialog;

public class RewardedVideoAd {
    private final Activity activity;
    private final String slotId;
    private final AdListener listener;
    private Dialog dialog;

    private RewardedVideoAd(Activity activity, String slotId, AdListener listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            listener.onAdLoaded(new RewardedVideoAd(activity, slotId, listener));
        });
    }

    public double getPrice() {
        return 0;
    }

    public void show() {
        if (dialog != null) {
            return;
        }
        dialog = AdPlaceholder.showDialog(activity, slotId, v -> listener.onAdClicked(this),
                () -> listener.onAdClosed(this));
        listener.onAdShown(this);
        listener.onVideoStart(this);
        listener.onVideoEnd(this);
        listener.onRewarded(this);
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }
}
