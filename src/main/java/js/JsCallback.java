/*
 * Passes onResult's flag to the home screen's onPrivacyAgreed; onFailure does nothing with its
 * message.
 */
package js;

import app.config4.ResultListener;
import app.sdk.main.HomeActivityBase;

/**
 * Hands the SDK init and login result to the home screen, which then builds its pages.
 */
public class JsCallback implements ResultListener {
    private final HomeActivityBase activity;

    public JsCallback(HomeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.onPrivacyAgreed(success);
    }

    @Override
    public void onFailure(String message) {
    }
}
