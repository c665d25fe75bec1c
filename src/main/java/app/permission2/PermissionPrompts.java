/*
 * Shows a two-button dialog: the positive button opens the app's details settings page, and the
 * negative one only dismisses it.
 */
package app.permission2;

import android.app.Activity;
import android.app.AlertDialog;

import app.ads3.NotificationUtils;

/**
 * Prompts shown when a permission was denied for good.
 */
public class PermissionPrompts {

    /**
     * Asks the user to grant the permission in the app's settings page, and opens it on consent.
     */
    public static void showSettingsPrompt(Activity activity) {
        // A missing or finishing activity gets no dialog, so none is attached to a page that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("权限已被拒绝，请在设置中开启")
                .setPositiveButton("去设置", (dialog, which) -> NotificationUtils.openAppDetailsSettings(activity))
                .setNegativeButton("取消", null)
                .show();
    }
}
