/*
 * Shows toasts through one shared Toast instance, always on the main thread. Every public method
 * ends in showToastWithGravity, which drops empty messages and posts to the main looper when
 * called from another thread. showDataError and showNetworkError look up a string resource by name
 * and fall back to a built-in text.
 */
package app.ads3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Created once and then reused, so a new message replaces the text of the current toast.
     * Gravity and offset are set only at creation, so later gravity arguments have no effect.
     */
    private static Toast toast;

    /**
     * Set only by showBottomToast, and read only when the toast is first created.
     */
    private static int toastYOffset;

    /**
     * Any exception from creating or showing the toast is swallowed.
     */
    private static void showToastNow(Context context, CharSequence msg, int duration, int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, msg, duration);
                toast.setGravity(gravity, 0, toastYOffset);
            }
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {
            // 捕获所有异常
        }
    }

    public static void showDataError(Context context) {

        final int errorResId = ResourceUtils.getStringResId(context, "errors_get_data");
        if (errorResId != 0) {
            CharSequence msg = context.getResources().getString(errorResId);
            showShortToast(context, msg);
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

    public static void showNetworkError(Context context) {

        final int errorResId = ResourceUtils.getStringResId(context, "netwrong_str");
        if (errorResId != 0) {
            CharSequence msg = context.getResources().getString(errorResId);
            showShortToast(context, msg);
        } else {
            showShortToast(context, "网络好像有点问题");
        }
    }

    public static void showShortToast(Context context, CharSequence msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * showShortToast under the name most callers use.
     */
    public static void show(Context context, CharSequence msg) {
        showShortToast(context, msg);
    }

    public static void showToast(Context context, CharSequence msg) {
        showShortToast(context, msg);
    }

    public static void showToast(Context context, CharSequence msg, int duration) {
        showToastWithGravity(context, msg, duration, Gravity.CENTER);
    }

    public static void showBottomToast(Context context, CharSequence msg) {
        // Converts 100 dp to pixels and rounds, e.g. density 2.75 gives 275.5, stored as 275.
        toastYOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        showToastWithGravity(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showToastWithGravity(Context context, CharSequence msg, int duration, int gravity) {
        if (msg == null || msg.length() == 0) {
            return;
        }

        // Toasts must be shown from the main thread, so calls from other threads are posted to the
        // main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastNow(context, msg, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                showToastNow(context, msg, duration, gravity);
            });
        }
    }
}
