/*
 * Adapts ad listener callbacks for a reward screen. Four callbacks are relayed to the static
 * AdLoadHandler together with this forwarder, and the state-change callback is passed to the held
 * RewardDoubleActivity under the stored slot id.
 */
package app.reward.dialog;

import app.ui.ringguide.reward.RewardDoubleActivity;

import ads.AdCallbacks;
import ads.AdLoadHandler;

public final class AdEventForwarder implements AdCallbacks.AdListener2 {
        @Override
        public void onAdClicked() {
           AdLoadHandler.onLoadCancel(this);
        }

        @Override
        public void onAdShow() {
            AdLoadHandler.onLoadStart(this);
        }

        @Override
        public void onError(int errCode, String message) {
            AdLoadHandler.onLoadError(this,errCode,message);
        }

        @Override
        public void onResponse(boolean success, String message) {
          AdLoadHandler.onLoadResult(this,success,message);
        }

        @Override
        public void onSkip() {
            AdLoadHandler.onLoadSuccess(this);
        }

    /**
     * Both fields are final and set only by the constructor, so every state change from one
     * instance reaches the same tracker tagged with the same slot id.
     */
    public final RewardDoubleActivity tracker; public final String slotId; public AdEventForwarder(RewardDoubleActivity tracker, String slotId) { this.tracker = tracker; this.slotId = slotId; } @Override public final void onStateChanged(boolean state) { tracker.dispatchAdResult(slotId, state); }

}
