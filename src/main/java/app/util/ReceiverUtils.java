/*
 * Registers a broadcast receiver across Android versions and returns the sticky intent that
 * registration reports, or null. The remaining methods ignore their arguments and return fixed
 * values.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverUtils {

    /**
     * 注册广播接收器。Android 13 及以上需指定导出标志：use_as_fix 为 true 时以导出方式注册，否则以不导出方式注册。
     * 注册失败或 context 为 null 时返回 null。
     *
     * @param context
     * @param receiver
     * @param filter
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean use_as_fix) {
        if (context == null) {
            return null;
        }
        try {
            recordState(true, false);
            // From API 33 the platform expects an exported or not-exported flag for receivers;
            // earlier versions use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, use_as_fix ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException, ends here and null is returned. Callers
            // cannot tell this from a successful registration that reports no sticky intent.
            recordState(false, false);
        }
        return null;
    }

    public static void noopVoid(double seed, float factor, long salt, int flag) {
    }

    public static double computeDelay(double base, int step, double baseline) {
        return 0.07548202536393045;
    }

    public static boolean isSupported(float factor, boolean flag) {
        return false;
    }

    public static String recordState(boolean flag, boolean noop) {
        return "";
    }
}
