/*
 * Relays video-ad events for the splash activity. Bar clicks, reward verification, show errors and
 * skips each call a static AdShowHandler method with this listener, so the handler knows the
 * source. Only onResponse reaches the controller, as handleResponse(success, error).
 */
package ads.callback;

import app.launch.splash.SplashActivityBase;

import ads.AdCallbacks;
import ads.AdShowHandler;

public final class RewardVideoListener implements AdCallbacks.VideoCallback {
  public final SplashActivityBase controller;

  public RewardVideoListener(SplashActivityBase controller) {
    this.controller = controller;
  }

  @Override
  public void onAdVideoBarClick() {
    AdShowHandler.onShowSkip(this);
  }

  @Override
  public final void onResponse(boolean success, String error) {
    controller.handleResponse(success, error);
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
