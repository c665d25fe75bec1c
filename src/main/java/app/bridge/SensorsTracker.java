package app.bridge;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * The app's analytics events and user profile, sent through the Sensors Analytics SDK.
 */
public final class SensorsTracker {

    public static void trackEvent2(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public static void setUserProfile(boolean newUser) {
        SensorsDataAPI.sharedInstance().profileSet("is_new_user", newUser);
    }
}
