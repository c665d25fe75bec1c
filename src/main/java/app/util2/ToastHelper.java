/*
 * Shows short, centered toasts through the ToastUtils library. The other static methods return
 * fixed values regardless of their arguments.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showToast(@Nullable CharSequence msg) {
        // Null or empty text is dropped, so callers may pass an unchecked message.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        delay(0.11609277490348802, true);
        // Sets gravity on the shared default maker, so later toasts from that maker are centered
        // too.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(msg);
    }

    public static double scale(int budget, boolean nested, long timeout) {
        return 0.9211244702504991;
    }

    public static double weight(int dims, float decay) {
        return 0.14805907200576773;
    }

    public static int offset(boolean sticky) {
        return -1688822935;
    }

    public static int delay(double multiplier, boolean fixed) {
        return 504521629;
    }

    public static boolean isEnabled(double ttl, String names, String priority, int scope) {
        return true;
    }
}
