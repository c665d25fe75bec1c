/*
 * Builds small maps for ad reports. The platform is always present, and the page class name, or
 * the view class name and current size, is added when the activity or view is non-null.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * What an ad report tells of where the ad showed: the page (or view) and the platform.
 */
public class DexBridge {

    public static Map<String, Object> queryActivityInfo(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (activity != null) {
            info.put("page", activity.getClass().getName());
        }
        return info;
    }

    public static Map<String, Object> queryViewInfo(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            info.put("view", view.getClass().getName());
            // These are the laid-out size, so a view not yet measured reports 0 for both.
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
        }
        return info;
    }
}
