/*
 * Uses the same ad-load routing as the activity listener, but for a SplashAdCallback. Clicked,
 * shown, error, response and skip events each go to the static AdLoadHandler with this listener as
 * the first argument. Availability changes call the callback's updateVisibility.
 */
package ads.callback;

import app.launch.splash.SplashActivityBase.SplashAdCallback;

import ads.AdCallbacks;
import ads.AdLoadHandler;

public final class AdSubListener implements AdCallbacks.AdListener2 {
  public final SplashAdCallback controller;

  public AdSubListener(SplashAdCallback controller) {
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
    controller.updateVisibility(available);
  }
}
