/*
 * Shared listener that passes a success flag straight to SdkInitializer.restartSdk and hands
 * failure messages to ConfigHelper.reportToListener, with itself as the listener.
 */
package app.config4;

import sdk.login.SdkInitializer;

public final class ResultNotifier implements ResultListener {

  public static final ResultNotifier INSTANCE = new ResultNotifier();
  @Override
  public final void onResult(final boolean success) {
    SdkInitializer.restartSdk(success);
  }

  @Override
  public void onFailure(String message) {
    ConfigHelper.reportToListener(this, message);
  }
}
