// Stand-in for the Sensors Analytics SDK's SensorsDataAPI. Analytics is not rebuilt: events and
// profile values are accepted and dropped; the anonymous distinct id is a random id made once per
// process, and the preset properties hold it.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final String distinctId = UUID.randomUUID().toString();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void track(String eventName, JSONObject properties) {
    }

    public JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$distinct_id", distinctId);
        } catch (JSONException ignored) {
        }
        return properties;
    }

    public void profileSet(String property, Object value) {
    }
}
