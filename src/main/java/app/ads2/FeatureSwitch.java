/*
 * Callback set for an ad's lifecycle: page dismissal, errors, clicks, video start, play error with
 * code and time, video end, reward verification and skip.
 */
package app.ads2;

public interface FeatureSwitch {
    void onPageDismiss();

    void onError(int code, String message);

    void onAdClicked();

    void onVideoPlayStart();

    void onVideoPlayError(int code, int time);

    void onVideoPlayEnd();

    void onRewardVerify();

    void onSkippedVideo();
}
