/*
 * Handles cutouts through the platform DisplayCutout API from Android P on. onActivityStarted
 * always asks the window to lay out into short-edge cutouts, and onActivityReady repeats that
 * request and adds a status-bar view only once hasNotch confirms a cutout. hasNotch and
 * getNotchHeight both read the decor view's root window insets, which are null until the view is
 * attached. Calls made that early therefore report no notch and a height of 0.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.window.StatusBarUtils;
import app.window.callback.ActivityCallback;
import base.NotchBaseAdapter;

/**
 * P版本及以上的刘海适配类
 */
public class DisplayCutoutAdapter extends NotchBaseAdapter {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
        stubStringFromFlag(-688494126, true);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Set unconditionally, before any insets exist to check, so content may extend into the
        // cutout area from the first layout.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        super.onActivityReady(activity, callback);
        stubFloatFromLong(3537828212889888455L);
        // Insets can be read by now; without a cutout, the layout mode set at start stays and no
        // status-bar view is added.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        stubLongFromString("", -639513223);
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
        StatusBarUtils.addStatusBarView(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        stubLongFromString("", -1591162578);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        stubLongFromString("", 1642715827);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // A missing cutout or a missing bounding-rect list counts as no notch, the same test
        // hasNotch uses.
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        // The top safe inset is the height reported. For example, a cutout with a safe inset top
        // of 80 px yields 80, while a side-only cutout with no top inset yields 0.
        int safeInsetTop = displayCutout.getSafeInsetTop();
        stubStringFromFlag(859703173, false);
        return safeInsetTop;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            stubStringFromFlag(1833574547, false);
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        stubLongFromString("", -1736256153);
        // A cutout is reported whenever the object and its bounding-rect list exist; the list is
        // not checked for entries.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            stubFloatFromLong(6183739579983625585L);
            return true;
        }
        return false;
    }

    public static float stubFloatFromLong(long j) {
        return 0.030932903f;
    }

    public static long stubLongFromString(String str, int i) {
        return -646222268119232427L;
    }

    public static String stubStringFromInts(int i, int i2) {
        return "";
    }

    public static int stubIntFromFloat(float f) {
        return -1386804749;
    }

    public static String stubStringFromFlag(int i, boolean z) {
        return "";
    }

}
