package listener;

import app.config4.ResultListener;
import app.sdk.core.splash.ui.SplashActivity;

/**
 * Hands the SDK init and login result to the splash screen.
 */
public class SplashResultListener implements ResultListener {
    private final SplashActivity activity;

    public SplashResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.onSplashResult(success);
    }

    @Override
    public void onFailure(String message) {
    }
}
