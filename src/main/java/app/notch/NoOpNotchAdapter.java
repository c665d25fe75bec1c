/*
 * Fallback adapter that answers no notch and height 0 for any window, including null, and leaves
 * the lifecycle hooks to the base class.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.window.callback.ActivityCallback;
import base.NotchBaseAdapter;

/**
 * Adapter that reports no notch.
 */
public class NoOpNotchAdapter extends NotchBaseAdapter {

    @Override
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
        disabledFlag(942009279);
    }

    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        super.onActivityReady(activity, callback);
        disabledFlag(537952519);
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    public static int stubIntFromArgs(int i, String str, long j) {
        return 1804017279;
    }

    public static boolean disabledFlag(int i) {
        return false;
    }

    public static double stubDoubleFromFlags(boolean z, boolean z2, boolean z3, float f) {
        return 0.5920760451464884d;
    }

}
