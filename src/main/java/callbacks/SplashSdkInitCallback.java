/*
 * Holds the manager and the application from construction until the SDK answers; only
 * onResult(true) acts.
 */
package callbacks;

import android.app.Application;

import ad.splash.SplashManager;
import app.config4.ResultListener;

/**
 * Once the SDK init succeeds, the splash manager starts watching the app come back from the
 * background, to show the hot-start splash.
 */
public class SplashSdkInitCallback implements ResultListener {
    private final SplashManager manager;
    private final Application application;

    public SplashSdkInitCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        // A false result or onFailure leaves the manager unattached to the application.
        if (success) {
            manager.attachToApplication(application, true);
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
