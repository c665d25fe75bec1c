/*
 * Relays reward-video callbacks. Each of the four video events goes to the static AdShowHandler
 * with this forwarder as the source, while onResponse reports the load outcome to the held
 * RewardDoubleActivity under the stored slot id.
 */
package app.reward.dialog;

import app.ui.ringguide.reward.RewardDoubleActivity;

import ads.AdCallbacks;
import ads.AdShowHandler;

public final class RewardAdForwarder implements AdCallbacks.VideoCallback {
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
     * The tracker and slot id are final, so one instance always reports for the same activity and
     * slot.
     */
    public final RewardDoubleActivity tracker; public final String slotId; public RewardAdForwarder(RewardDoubleActivity tracker, String slotId) { this.tracker = tracker; this.slotId = slotId; } @Override public final void onResponse(boolean success, String message) { tracker.dispatchAdLoadResult(slotId,success,message); }

}
