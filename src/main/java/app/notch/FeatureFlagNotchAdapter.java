/*
 * Detects a notch by asking the package manager whether the device declares a system feature whose
 * name comes from StringDecoder. It reports the platform status-bar height as the notch size.
 * onActivityAttached and onActivityReady share one path: attaching runs the ready hook, which adds
 * a status-bar view when the feature is present.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.window.StatusBarUtils;
import app.window.callback.ActivityCallback;
import base.NotchBaseAdapter;
import strings.StringDecoder;

public class FeatureFlagNotchAdapter extends NotchBaseAdapter {

    private static final String emptyText = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        stubDouble(emptyText, true, 0.9129999f);
    }

    @Override
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
        stubDouble(emptyText, false, 0.8996326f);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityAttached(Activity activity, ActivityCallback callback) {
        // Delegates to onActivityReady rather than the base attach hook, so attach-time work is
        // the same as ready-time work.
        onActivityReady(activity, callback);
        stubDouble(emptyText, false, 0.004790604f);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        super.onActivityReady(activity, callback);
        stubDouble(emptyText, true, 0.74139965f);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // Without the feature, or with a null window (hasNotch returns false for it), the height
        // is 0.
        if (!hasNotch(window)) {
            return 0;
        }
        stubFloat(0.9050082314550039, 4890248255000818497L);
        // The notch is taken to be exactly as tall as the status bar.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            return false;
        }
        stubDoubleFromInt(144519724);
        // The feature is queried again on every call; the answer is not cached.
        return window.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double stubDouble(String str, boolean z, float f) {
        return 0.40799166271796006d;
    }

    public static float stubFloat(double d, long j) {
        return 0.63817716f;
    }

    public static double stubDoubleFromInt(int i) {
        return 0.9537351578259586d;
    }

}
