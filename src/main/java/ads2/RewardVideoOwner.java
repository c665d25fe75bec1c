/*
 * Reward video contract split into requestAd and showAd, both reporting through RewardAdListener,
 * whose onAdClose receives a platform id string.
 */
package ads2;

public interface RewardVideoOwner {
    interface RewardAdListener {
        void onAdShow(String scene);
        void onSkippedVideo();
        void onAdVideoBarClick();
        void onAdClose(String platformId);
        void onError(int code, String message);
    }

    void requestAd(RewardAdListener listener);
    void showAd(RewardAdListener listener, boolean asyncPrefetch);
}
