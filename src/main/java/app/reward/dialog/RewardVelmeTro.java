/*
 * Relays reward-video callbacks. The four video events go to the static AdShowHandler with this
 * instance as the source, and onResponse reports the show outcome to the held RewardDoubleActivity
 * under the stored slot id.
 */
package app.reward.dialog;

import app.ui.ringguide.reward.RewardDoubleActivity;

import ads.AdCallbacks;
import ads.AdShowHandler;

public final class RewardVelmeTro implements AdCallbacks.VideoCallback {
        @Override
        public void onAdVideoBarClick() {
            AdShowHandler.onShowSkip(this);
        }

        @Override
        public void onRewardVerify() {
            AdShowHandler.onShowStart(this);
        }

        @Override
        public void onVideoShow(String errorMsg) {
            AdShowHandler.onShowError(this,errorMsg);
        }

        @Override
        public void onVideoSkip() {
            AdShowHandler.onShowEnd(this);
        }

    /**
     * Unlike RewardAdForwarder, the response goes to dispatchAdShowResult, so the tracker receives
     * it as a show result rather than a load result.
     */
    public final RewardDoubleActivity tracker; public final String slotId; public RewardVelmeTro(RewardDoubleActivity tracker, String slotId) { this.tracker = tracker; this.slotId = slotId; } @Override public final void onResponse(boolean success, String message) { tracker.dispatchAdShowResult(slotId,success,message); }

}
