package base;

import android.app.Activity;

import app.window.StatusBarUtils;
import app.window.callback.ActivityCallback;
import app.window.callback.WindowDelegate;

/**
 * What every notch adapter does: the page is laid out under a transparent status bar, and the
 * callback told its sizes; the adapters add their ROM's notch handling.
 */
public abstract class NotchBaseAdapter implements WindowDelegate {

    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void onActivityAttached(Activity activity, ActivityCallback callback) {
        onActivityReady(activity, callback);
    }

    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void onActivityDetached(Activity activity, ActivityCallback callback) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
