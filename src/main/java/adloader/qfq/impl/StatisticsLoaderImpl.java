/*
 * Forwards each statistics event to SensorsTracker.trackEvent2 with the event id and params
 * exactly as given, including null params.
 */
package adloader.qfq.impl;

import org.json.JSONObject;

import app.bridge.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String eventId, JSONObject params) {
        String logMsg = "key:" + eventId;
        if (params != null) {
            logMsg += " params:" + params.toString();
        }
        SensorsTracker.trackEvent2(eventId, params);
        isEnabled();
    }
public static boolean isEnabled()	{boolean enabled=false;return enabled;}

	public static int getVersionCode() {int code=777680389;return code;}
public static String getSourceName() {String name="jqgkaleb";return name;}
}
