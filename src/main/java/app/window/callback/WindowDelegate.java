/*
 * The lifecycle hooks take the activity and the callback to tell the insets to; getNotchHeight and
 * hasNotch answer from a Window alone, so they can be asked without an activity.
 */
package app.window.callback;

import android.app.Activity;
import android.view.Window;

/**
 * Lays a screen out around the status bar and the notch, one way per kind of device
 * (WindowDelegateHolder picks it).
 */
public interface WindowDelegate {
    void onActivityCreated(Activity activity, ActivityCallback callback);

    void onActivityStarted(Activity activity, ActivityCallback callback);

    void onActivityAttached(Activity activity, ActivityCallback callback);

    void onActivityReady(Activity activity, ActivityCallback callback);

    void onActivityDestroyed(Activity activity);

    void onActivityDetached(Activity activity, ActivityCallback callback);

    int getNotchHeight(Window window);

    boolean hasNotch(Window window);
}
