/*
 * Static wrappers around the Sensors SDK's shared instance for events, preset properties and the
 * new-user profile flag.
 */
package app.bridge;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * The app's events to the analytics SDK (Sensors).
 */
public class SensorsTracker {

    public static void trackEvent2(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    public static void track(String event, JSONObject properties, boolean now) {
        // The now flag is ignored, so every call is tracked exactly as trackEvent2 tracks it.
        trackEvent2(event, properties);
    }

    /** The properties the SDK adds to every event, for the app's own reports. */
    public static JSONObject getPresetProperties2() {
        return SensorsDataAPI.sharedInstance().getPresetProperties();
    }

    public static void setUserProfile(boolean newUser) {
        SensorsDataAPI.sharedInstance().profileSet("is_new_user", newUser);
    }
}
