/*
 * Lets an activity's content extend under the status bar and lets callers colour that bar.
 * setStatusBarColor first applies the edge-to-edge setup when the window does not yet draw system
 * bar backgrounds, because the window's status bar colour only takes effect with that flag set and
 * translucent status cleared.
 */
package app.ads3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window != null) {
            // Layout-fullscreen with layout-stable lets content draw behind the status bar while
            // inset sizes stay constant.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // From Android P, short-edges mode lets the window extend into a display cutout;
            // setAttributes pushes the changed params back to the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window != null) {
            int flag = window.getAttributes().flags;
            // Tests the single flag bit, so setup runs only when drawing system bar backgrounds is
            // still off.
            if ((flag & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
                setTransparentStatusBar(activity);
            }
            window.setStatusBarColor(color);
        }
    }
}
