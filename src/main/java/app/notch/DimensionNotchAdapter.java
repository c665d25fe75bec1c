/*
 * Detects a notch by comparing a system property, read through SystemPropertyReader, with a
 * constant from StringDecoder. It sizes the notch from either the platform status-bar height or a
 * looked-up dimension resource. hasNotch gates the other steps: onActivityStarted checks it before
 * invoking a Window method found by reflection, and onActivityReady reruns that start-up step
 * before adding a status-bar view. getNotchHeight returns 0 unless hasNotch is true, and a global
 * setting picks which height source it uses.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.window.StatusBarUtils;
import app.window.SystemPropertyReader;
import app.window.callback.ActivityCallback;
import base.NotchBaseAdapter;
import strings.StringDecoder;

import java.lang.reflect.Method;

public class DimensionNotchAdapter extends NotchBaseAdapter {

    private static final String emptyText = "";

    /**
     * Resolves a dimension resource by decoded name, type and package. getIdentifier yields 0 when
     * nothing matches, so any id above 0 is read as a pixel size and anything else falls back to
     * StatusBarUtils.getStatusBarHeight.
     */
    private int getResourceHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubFloatFromFlag(true, 0.23957902f);
        int statusBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : StatusBarUtils.getStatusBarHeight(context);
        stubFloatFromArgs(0.7709695939107905d, 0.19619924f);
        return statusBarHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalSettingEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    @Override
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
        stubLongFromArgs("lknsve", false, -4708344518066481832L, 1128478287);
        // Both conditions must hold: below API 26, or without a notch, the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasNotch(activity.getWindow())) {
            try {
                stubFloatFromArgs(0.13371695898179314d, 0.9562278f);
                // Looks up a public Window method that takes one int; it is then invoked on this
                // activity's window with 0x00000700.
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(activity.getWindow(), 0x00000700);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            stubLongFromArgs(emptyText, true, -1891858724949713985L, -739113593);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityReady(Activity activity, ActivityCallback callback) {
        // Delegates to onActivityStarted instead of the base ready hook, so the base start hook
        // and the reflective window call run again before the status-bar view is added.
        onActivityStarted(activity, callback);
        stubFloatFromFlag(false, 0.27329254f);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            stubFloatFromArgs(0.0749619057133295d, 0.77456594f);
            return 0;
        }
        stubDoubleFromArgs(emptyText, 2346380716244590875L, "xsos", -1409974678);
        // hasNotch never reads its argument, so a null window can get past the first check; this
        // guard keeps window.getContext from being called on null.
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        stubDoubleFromArgs(emptyText, 6368568038981172509L, "rabr", -1790273760);
        // A setting value of 1 selects the platform status-bar height. Any other value uses the
        // resource lookup, which itself falls back to that same platform height when the resource
        // is absent.
        return isGlobalSettingEnabled(window.getContext()) ? StatusBarUtils.getStatusBarHeight(context) : getResourceHeight(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        // equals is called on the decoded constant rather than on the property value, so a null
        // property simply yields false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SystemPropertyReader.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static double stubDoubleFromArgs(String str, long j, String str2, int i) {
        return 0.4004812949537695d;
    }

    public static float stubFloatFromArgs(double d, float f) {
        return 0.21761286f;
    }

    public static long stubLongFromArgs(String str, boolean z, long j, int i) {
        return 3501408599530778005L;
    }

    public static float stubFloatFromFlag(boolean z, float f) {
        return 0.9064133f;
    }

}
