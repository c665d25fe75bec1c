/*
 * Created, started and ready each reapply the transparent status bar through StatusBarUtils, which
 * tells the callback the insets, so one screen's callback may hear of them several times.
 */
package base;

import android.app.Activity;

import app.window.StatusBarUtils;
import app.window.callback.ActivityCallback;
import app.window.callback.WindowDelegate;

/**
 * Common steps of the notch adapters: the screen draws under a transparent status bar and the
 * callback is told the insets; a portrait attach does what ready does; nothing is kept, so
 * destroy and detach have nothing to undo. Subclasses say whether there is a notch and how high.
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
        // Attach forwards to onActivityReady, so a subclass that overrides ready changes attach
        // too.
        onActivityReady(activity, callback);
    }

    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        // Runs on every ready event with no check for an earlier call, so repeated events redo the
        // layout each time.
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityDetached(Activity activity, ActivityCallback callback) {
    }
}
