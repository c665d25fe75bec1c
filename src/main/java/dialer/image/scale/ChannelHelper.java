/*
 * Compares the default dialer package reported by TelecomManager with the app's own package. To
 * ask the user to change it, it starts the role request on API 29 and later, or the older
 * change-dialer intent on API 23 to 28.
 */
package dialer.image.scale;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * Whether this app is the phone's default dialer, and the system prompt that makes it so.
 */
public class ChannelHelper {

    private static final int REQUEST_DEFAULT_DIALER = 1;

    /** Reported with a set call show: whether the app is the default dialer. */
    public static boolean getChannelCode(Context context) {
        return isDefaultDialer(context);
    }

    public static boolean isDefaultDialer(Context context) {
        // Below API 23 the default dialer is not queried, so the answer is always false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // A missing telecom service also gives false rather than throwing.
        return telecom != null && context.getPackageName().equals(telecom.getDefaultDialerPackage());
    }

    public static void setDefaultDialer(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roles = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
            intent = roles.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        } else {
            // Before API 23 there is no prompt to start, so the call returns without doing
            // anything.
            return;
        }
        // The user's choice comes back through the activity's onActivityResult with request code
        // 1.
        activity.startActivityForResult(intent, REQUEST_DEFAULT_DIALER);
    }
}
