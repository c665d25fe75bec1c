/*
 * Implements all the video-ad callbacks but acts on only one. onResponse passes its success flag
 * and videoFrom straight to JsBridge.openVideoAdResult. Clicks, skips, shows and reward checks are
 * ignored.
 */
package web.bridge;

import ads.AdCallbacks;

/**
 * Hands the end of a video ad the page opened back to the page (JsBridge.openVideoAdResult):
 * whether it was watched, and the code of the ad that showed.
 */
public class JsAdCallback implements AdCallbacks.VideoCallback {

    private final JsBridge bridge;

    public JsAdCallback(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onResponse(boolean success, String videoFrom) {
        bridge.openVideoAdResult(success, videoFrom);
    }

    @Override
    public void onVideoShow(String adCode) {
    }

    @Override
    public void onRewardVerify() {
    }
}
