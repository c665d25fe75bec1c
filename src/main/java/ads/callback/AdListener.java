/*
 * Routes ad-load events: five of the six callbacks pass this listener to a matching static
 * AdLoadHandler method (clicks to onLoadCancel, shows to onLoadStart, skips to onLoadSuccess).
 * Only onStateChanged reaches the held SplashActivityBase, through applyState.
 */
package ads.callback;

import app.launch.splash.SplashActivityBase;

import ads.AdCallbacks;
import ads.AdLoadHandler;

public final class AdListener implements AdCallbacks.AdListener2 {
  /**
   * Set once in the constructor; it receives every availability change.
   */
  public final SplashActivityBase controller;

  public AdListener(SplashActivityBase controller) {
    this.controller = controller;
  }

  @Override
  public void onAdClicked() {
    AdLoadHandler.onLoadCancel(this);
  }

  @Override
  public void onAdShow() {
    AdLoadHandler.onLoadStart(this);
  }

  @Override
  public void onError(int code, String message) {
    AdLoadHandler.onLoadError(this, code, message);
  }

  @Override
  public void onResponse(boolean success, String error) {
    AdLoadHandler.onLoadResult(this, success, error);
  }

  @Override
  public void onSkip() {
    AdLoadHandler.onLoadSuccess(this);
  }

  @Override
  public final void onStateChanged(boolean available) {
    controller.applyState(available);
  }
}
