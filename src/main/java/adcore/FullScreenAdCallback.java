/*
 * Subclasses normally override onAdComplete. onAdClose forwards the same code id there, so
 * overriding onAdClose without calling super loses the completion.
 */
package adcore;

import ads2.RewardVideoOwner;

/**
 * Base listener of a full-screen video: every event is optional, and its close is its completion.
 */
public class FullScreenAdCallback implements RewardVideoOwner.RewardAdListener {

    @Override
    public void onAdShow(String ecpm) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose(String codeId) {
        onAdComplete(codeId);
    }

    @Override
    public void onError(int code, String message) {
    }

    public void onAdComplete(String codeId) {
    }
}
