/*
 * The single feature check in hasNotch drives both other methods: readiness adds a status bar view
 * only on a device with the feature, and the height is zero without it.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.window.StatusBarUtils;
import app.window.callback.ActivityCallback;
import base.NotchBaseAdapter;

/**
 * OPPO before Android 9: the notch is a system feature the package manager reports, and it is as
 * high as the status bar.
 */
public class OemWindowDelegate extends NotchBaseAdapter {
    private static final String NOTCH_FEATURE = "com.oppo.feature.screen.heteromorphism";

    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        // The base setup runs first, before any status bar view is added.
        super.onActivityReady(activity, callback);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? StatusBarUtils.getStatusBarHeight(window.getContext()) : 0;
    }

    @Override
    public boolean hasNotch(Window window) {
        // Read from the window's context on every call; nothing is cached.
        return window.getContext().getPackageManager().hasSystemFeature(NOTCH_FEATURE);
    }
}
