/*
 * Checks usage-access permission for a web page through CleanerManager and either reports success
 * to the page's callback or sends the user to the settings screen.
 */
package app.util;

import android.app.Activity;

import app.cleaner.CleanerManager;
import app.host.WebHost;
import app.sdk.core.ad.data.bean.AdRequestInfo;

/**
 * The web page's usage-access request: without the permission it opens the system's usage-access
 * settings (the page asks again when it returns, request code 17); with it, the page's callback
 * hears 1.
 */
public class UsagePermissionHelper {
    public static final int REQUEST_CODE = 17;

    /**
     * A missing info or host makes the call return without doing anything.
     */
    public static void apply(AdRequestInfo info, WebHost host) {
        if (info == null || host == null) return;
        Activity activity = host.getActivity();
        if (CleanerManager.getInstance().hasUsageStatsPermission(activity)) {
            host.callJsFunctionWithCode(info.callback, 1);
        } else {
            // The callback is not called on this path; the page only hears the outcome when it
            // asks again.
            CleanerManager.getInstance().requestUsageAccess(activity, REQUEST_CODE);
        }
    }
}
