// Stand-in for the vch.qqf base SDK: holder of the ad callbacks the SDK passes to the app's
// QfqAdLoader. onResponse is the one result every caller must take; the rest default to nothing.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String token);

        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String token);

        default void onAdShow(String adCode) {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }
    }
}
