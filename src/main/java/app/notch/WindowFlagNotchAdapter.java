/*
 * Handles notches through helper classes reached by reflection. hasNotch and getNotchHeight call
 * static no-arg methods on classes named by StringDecoder. The two apply methods wrap the window's
 * layout params in another reflected class and pass it cutoutFlag. onActivityStarted applies that
 * flag when a notch is reported, and onActivityReady reruns the start hook before adding a
 * status-bar view. Reflective failures are absorbed: detection falls back to false, height to 0,
 * and the apply methods log and return.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.window.StatusBarUtils;
import app.window.callback.ActivityCallback;
import base.NotchBaseAdapter;
import strings.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WindowFlagNotchAdapter extends NotchBaseAdapter {

    // extra flag passed to the reflected flag method
    public static final int cutoutFlag = 0x00010000;
    /**
     * Decoded once, when the class is initialised.
     */
    private static final String settingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag;

    static {
        traceEnabled();
        logTag = WindowFlagNotchAdapter.class.getSimpleName();
    }

    private boolean isSecureSettingEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), settingKey, 0) == 1;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyCutoutFlagViaLayoutParams(Window window) {
        if (window == null) {
            traceEnabled();
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            traceEnabled();
            // wrap the window attributes in the reflected class
            Class<?> wrapperClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Object wrapper = wrapperClass
                    .getConstructor(WindowManager.LayoutParams.class)
                    .newInstance(lp);

            Method flagMethod = wrapperClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            traceEnabled();
            flagMethod.invoke(wrapper, cutoutFlag);

        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        traceEnabled();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyCutoutFlagViaConstructor(Window window) {
        if (window == null) {
            return;
        }
        traceEnabled();
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            // wrap the window attributes in the reflected class
            Class<?> wrapperClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> ctor = wrapperClass
                    .getConstructor(WindowManager.LayoutParams.class);

            traceEnabled();
            Object wrapper = ctor.newInstance(lp);

            Method flagMethod = wrapperClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            flagMethod.invoke(wrapper, cutoutFlag);

        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        traceEnabled();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
        traceEnabled();
        // The flag is applied only when hasNotch confirms a notch, so when the detection class is
        // missing the wrapper class is never looked up.
        if (hasNotch(activity.getWindow())) {
            applyCutoutFlagViaLayoutParams(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        // Calls onActivityStarted rather than the base ready hook, so the base start hook and the
        // flag application run again before the status-bar view is added.
        onActivityStarted(activity, callback);
        traceEnabled();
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
        traceEnabled();
        // Pre-set to {0, 0} so that every failure path below returns 0 through ret[1].
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader loader = window.getContext().getClassLoader();
            Class sizeClass = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceEnabled();
            Method sizeMethod = sizeClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The reflected method is static and takes no arguments, so the Class passed as
            // receiver is ignored. A result that is not an int[] throws ClassCastException, which
            // is caught below.
            ret = (int[]) sizeMethod.invoke(sizeClass);
        } catch (ClassNotFoundException e) {
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception ignored) {
            return ret[1];
        } catch (Throwable ignored) {
            return ret[1];
        }
        // For example, a returned array {1080, 90} makes the method report 90.
        traceEnabled();
        // the second element holds the height
        return ret[1];
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        // ret is returned only after ClassNotFoundException, so that case also yields false.
        boolean ret = false;
        try {
            traceEnabled();
            // A null window throws NullPointerException here, which the Exception clause turns
            // into false.
            ClassLoader loader = window.getContext().getClassLoader();
            Class checkClass = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method checkMethod = checkClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or non-boolean result throws inside the try and also ends in false.
            return (boolean) checkMethod.invoke(checkClass);
        } catch (ClassNotFoundException e) {
            // Unlike the other handlers, this one falls through to return ret, which is still
            // false.
            traceEnabled();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Exception ignore) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Throwable ignore) {
            return false;
        }
        traceEnabled();
        return ret;
    }

    public static boolean traceEnabled() {
        return true;
    }

}
