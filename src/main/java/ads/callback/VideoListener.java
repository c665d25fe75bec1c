/*
 * Relays the same video-ad events for a SplashAdCallback instead of the activity. Four of the five
 * callbacks pass this listener to static AdShowHandler methods (bar click to onShowSkip, reward
 * verify to onShowStart, skip to onShowEnd), and onResponse goes to the callback's handleResult.
 */
package ads.callback;

import app.launch.splash.SplashActivityBase.SplashAdCallback;

import ads.AdCallbacks;
import ads.AdShowHandler;

public final class VideoListener implements AdCallbacks.VideoCallback {
  public final SplashAdCallback controller;

  public VideoListener(SplashAdCallback controller) {
    this.controller = controller;
  }

  @Override
  public void onAdVideoBarClick() {
    AdShowHandler.onShowSkip(this);
  }

  @Override
  public final void onResponse(boolean success, String error) {
    controller.handleResult(success, error);
  }

  @Override
  public void onRewardVerify() {
    AdShowHandler.onShowStart(this);
  }

  @Override
  public void onVideoShow(String error) {
    AdShowHandler.onShowError(this, error);
  }

  @Override
  public void onVideoSkip() {
    AdShowHandler.onShowEnd(this);
  }
}
