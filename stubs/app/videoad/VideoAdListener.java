// Stand-in for the vivo ad SDK's reward video listener, under the name the app imports it by
// (app.videoad.VideoAdListener).
package app.videoad;

import app.adconfig.AdError;

public interface VideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onRewardVerify();

    void onAdClick();

    void onError(AdError error);
}
