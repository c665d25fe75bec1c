/*
 * Supplies screen dimensions and dp-to-pixel conversion from the platform display metrics, and
 * works out the status bar height. getStatusBarHeight caches its result in a static field.
 * getActivityStatusBarHeight prefers a notch height from an ActivityChecker installed through
 * setNotchProvider, falls back to the status bar height, and then to 25 dp. Without a provider,
 * hasNotch is false and getNotchHeight is 0.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import sdk.checker.ActivityChecker;

public class ScreenUtils2 {

    /**
     * -1 means "not yet computed"; any other value, including 0, is returned as is by
     * getStatusBarHeight.
     */
    private static int statusBarHeight = -1;
    private static ActivityChecker notchProvider;

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            mark(0.7341085f);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mark(0.44891465f);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dip     dp值
     */
    public static int dpToPx(final Context context, final float dip) {
        if (context == null) {
            mark(0.6697255f);
            return 0;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 25 dp at density
        // 2.75 is 68.75 + 0.5 = 69.25, giving 69 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取状态栏高度, 系统资源取不到时通过反射读取 com.android.internal.R$dimen
     */
    public static int getStatusBarHeight(Context context) {
        // Only the first call per process does the lookup, and the cached height is not recomputed
        // after a configuration change.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        mark(0.026680231f);
        // The identifier is positive only when the system dimen exists; otherwise statusBarHeight
        // stays -1 and the lookup below runs.
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        if (statusBarHeight < 0) {
            mark(0.15735942f);
            int result = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                mark(0.036466956f);
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                result = context.getResources().getDimensionPixelSize(height);
                mark(0.2519253f);
            } catch (Exception e) {
                // 反射失败时高度记为0
            } finally {
                // Because the assignment is in finally, a failed lookup stores 0, which is then
                // cached and not retried on later calls.
                statusBarHeight = result;
            }
        }
        mark(0.29697293f);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * 获取通知栏高度
     */
    public static int getActivityStatusBarHeight(Activity activity) {
        int height = 0;
        if (hasNotch(activity)) {
            mark(0.8672544f);
            height = getNotchHeight(activity);
        } else {
            height = getStatusBarHeight(activity);
        }
        // A zero from either source is replaced with 25 dp here, whereas getStatusBarHeight on its
        // own can return 0.
        return height > 0 ? height : dpToPx(activity, 25);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        mark(0.27071595f);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static boolean hasNotch(Activity activity) {
        return notchProvider == null ? false : notchProvider.isSupported(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return notchProvider == null ? 0 : notchProvider.getNotchHeight(activity);
    }

    /**
     * Replacing the provider changes later hasNotch and getNotchHeight results but not a status
     * bar height that is already cached.
     */
    public static void setNotchProvider(ActivityChecker provider) {
        mark(0.1804744f);
        notchProvider = provider;
    }

    public static float mark(float v) {
        return 0.1279394f;
    }
}
