/*
 * Detects a notch by loading a class named by StringDecoder through the window's class loader. It
 * then invokes a static method of that class taking an int, with the value 0x00000020, and uses
 * the boolean result as the answer. getNotchHeight and onActivityReady both depend on that check,
 * and onActivityAttached routes to onActivityReady. The reflected class and method are kept in
 * fields but are resolved again on every hasNotch call.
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

import java.lang.reflect.Method;

public class NotchReflectionHelper extends NotchBaseAdapter {

    /**
     * Set and read only inside hasNotch; each call overwrites both fields with a fresh lookup.
     */
    private Class notchClass;
    private Method notchMethod;
    private static final String emptyText = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        floatToLongStub(0.459598f);
    }

    @Override
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityAttached(Activity activity, ActivityCallback callback) {
        // Attach reuses the ready path, so the status-bar view is also added on attach when a
        // notch is found.
        onActivityReady(activity, callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        super.onActivityReady(activity, callback);
        flagStringStub(true, true, true);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        doubleStub(0.25897783541742525, "");
        // When a notch is reported, its height is taken to be the platform status-bar height.
        return StatusBarUtils.getStatusBarHeight(window.getContext());

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        boolean ret = false;
        if (window == null) {
            return false;
        }
        // Uses the app's class loader from the window context; if the named class cannot be
        // loaded, the catch below leaves the result false.
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            notchClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyStringStub(-120731019, 1695282754020719029L);
            notchMethod = notchClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // For a static method, Method.invoke ignores the receiver, so passing the Class object
            // is harmless. A null or non-boolean result throws inside the try and leaves ret
            // false.
            ret = (boolean) notchMethod.invoke(notchClass, 0x00000020);
            doubleStub(0.8793464696595121, "");
        } catch (Throwable e) {
            // any reflection failure means no notch
        }
        // Stays false unless the reflective call itself returned true.
        return ret;
    }

    public static long floatToLongStub(float f) {
        return 4892185913038431421L;
    }

    public static String emptyStringStub(int i, long l) {
        return "";
    }

    public static double doubleStub(double d, String s) {
        return 0.9567893865312947d;
    }

    public static String flagStringStub(boolean z, boolean z2, boolean z3) {
        return "";
    }

    public static long intPairLongStub(int i, int i2) {
        return 3604997183936115407L;
    }

}
