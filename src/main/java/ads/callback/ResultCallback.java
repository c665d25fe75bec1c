/*
 * Pairs a verification flag fixed at construction with a later accept or reject answer. onResult
 * hands both to the controller's updateState, while failures go to ConfigHelper.reportToListener
 * with this callback and the error text.
 */
package ads.callback;

import app.launch.splash.SplashActivityBase;

import app.config4.ConfigHelper;
import app.config4.ResultListener;

public final class ResultCallback implements ResultListener {
  public final SplashActivityBase controller;
  public final boolean verified;

  public ResultCallback(SplashActivityBase controller, boolean verified) {
    this.controller = controller;
    this.verified = verified;
  }

  @Override
  public final void onResult(boolean accepted) {
    controller.updateState(verified, accepted);
  }

  @Override
  public void onFailure(String error) {
    ConfigHelper.reportToListener(this, error);
  }
}
