package app.util2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents that open a page of the system settings; newTask adds FLAG_ACTIVITY_NEW_TASK, for starting
 * from outside an activity.
 */
public class SettingsIntents2 {

    /**
     * The app's details page, where its permissions are granted.
     */
    public static Intent buildAppPermissionIntent(String packageName, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        return withTask(intent, newTask);
    }

    public static Intent getLocationSettingsIntent(boolean newTask) {
        return withTask(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), newTask);
    }

    public static Intent buildNetworkSettingsIntent(boolean newTask) {
        return withTask(new Intent(Settings.ACTION_WIRELESS_SETTINGS), newTask);
    }

    private static Intent withTask(Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
