/*
 * An instance must serve one video only: rewarded is never cleared, so a second video after a
 * verified one would also end in onAdComplete.
 */
package adcore;

import ads2.RewardAd;

/**
 * Base listener of a reward video: every event is optional, and the close tells how it ended
 * (onAdComplete once the reward was granted, onRewardFailed when closed before it).
 */
public class RewardVideoCallback implements RewardAd.RewardListener {

    /**
     * Set only by onRewardVerify. A subclass that overrides it without calling super leaves this
     * false, and every close then becomes onRewardFailed.
     */
    private boolean rewarded;

    @Override
    public void onAdShow(String ecpm) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onRewardVerify() {
        rewarded = true;
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdClose(String codeId) {
        if (rewarded) {
            onAdComplete(codeId);
        } else {
            // Code 0, with the code id in the message slot; for example, a video with id "X"
            // closed before verification gives onRewardFailed(0, "X").
            onRewardFailed(0, codeId);
        }
    }

    public void onRewardFailed(int code, String message) {
    }

    public void onAdComplete(String codeId) {
    }
}
