package app.window.callback;

import android.app.Activity;
import android.view.Window;

/**
 * A notch adapter for one ROM family (app.notch): lays the page out around the notch as the page
 * goes through its steps, and tells whether the window has a notch and how tall it is.
 */
public interface WindowDelegate {
    void onActivityCreated(Activity activity, ActivityCallback callback);

    void onActivityStarted(Activity activity, ActivityCallback callback);

    void onActivityAttached(Activity activity, ActivityCallback callback);

    void onActivityReady(Activity activity, ActivityCallback callback);

    void onActivityDetached(Activity activity, ActivityCallback callback);

    void onActivityDestroyed(Activity activity);

    boolean hasNotch(Window window);

    int getNotchHeight(Window window);
}
