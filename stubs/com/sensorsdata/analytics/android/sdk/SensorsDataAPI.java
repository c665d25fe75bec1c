// Stand-in for the Sensors Analytics SDK's SensorsDataAPI. Analytics is not rebuilt: the anonymous
// distinct id is a random id made once per process, and events and profile values are dropped.
package com.sensorsdata.analytics.android.sdk;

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

    public void profileSet(String property, Object value) {
    }
}
