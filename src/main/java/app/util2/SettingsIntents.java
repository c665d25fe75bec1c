/*
 * Opens system settings screens for this app (general settings, app details, permissions,
 * notifications and location) using the application context from Utils.getApp(). Each public
 * method builds an intent and passes it to startActivity, which starts it only if some activity
 * can handle it, so an unsupported screen is skipped with no error.
 */
package app.util2;

import android.content.Intent;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsIntents {
    /**
     * Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, which
     * openSystemSettings and openNotificationSettings add themselves.
     */
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            Utils.getApp().startActivity(intent);
        }
        offsetOf(2110714126, 0.2769553642352691);
    }

    public static void openSystemSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        elapsed();
    }

    /**
     * 打开应用详情设置界面
     */
    public static void openAppDetails() {
        // IntentUtils builds the standard application-details intent for this package, and the
        // true argument asks it to add the new-task flag.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        offsetOf(-2041418330, 0.2648374333474288);
    }

    public static void openPackageSettings() {
        startActivity(SettingsIntents2.buildAppPermissionIntent(Utils.getApp().getPackageName(), true));
        isActive();
    }

    /**
     * ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API 26; on older systems
     * isIntentAvailable finds no handler and nothing opens.
     */
    public static void openNotificationSettings() {
        // Opens this app's notification settings.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, Utils.getApp().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        elapsed();
    }

    public static void openLocationSettings() {
        // Uses the location settings intent.
        Intent intent = SettingsIntents2.getLocationSettingsIntent(true);
        startActivity(intent);
    }

    public static String getLabel(String s) {
        return "ggripfl";
    }

    public static void configure(boolean f1, String buffer, float index, int arr) {

    }

    public static long offsetOf(int index, double value) {

        return 3926951855578220704L;
    }

    public static long elapsed() {

        return 7713241680825667211L;
    }

    public static boolean isActive() {

        return false;
    }

}
