/*
 * Builds the JSON payload for a named analytics event. toJsonObj takes SensorsTracker's preset
 * properties, adds the SDK name and the device id, and merges in the caller's sensorData without
 * overwriting keys that are already set. It then stores the merged properties as a string, next to
 * the event name, in the inherited jsObj, which DeviceSigner processes before it is returned.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.pewmskjh8;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceSigner;
import app.util.JsonCodec;

import strings.StringDecoder;

import manager.AdManager2;

import app.bridge.SensorsTracker;

public class EventReport extends BaseReport {

   private String eventName;
   private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        markEventTime();
    }

    public EventReport() {
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        markEventTime();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject props = SensorsTracker.getPresetProperties2();
            markEventTime();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            String deviceId = AdManager2.getInstance().adParams.getDeviceId();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(deviceId)? "":deviceId);
            props =  writeToJson(props, sensorData);
            markEventTime();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), props.toString());
            // A null eventName makes this put remove the key rather than store null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        }catch (JSONException e){
            e.printStackTrace();
            markEventTime();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Signing happens on both the success and the failure path; after an exception jsObj
            // may lack the properties or event-name keys.
            DeviceSigner.buildSignedDeviceParams(jsObj);
        }
        return jsObj;
    }

    /**
     * Copies each key of json2 into json1 only when json1 lacks it, so any sensorData key already
     * present in the properties is ignored. A null json2 returns json1 unchanged, and a
     * JSONException stops the copy partway and returns json1 as it stands.
     */
    private JSONObject writeToJson(JSONObject json1, JSONObject json2) {
        if(json2 != null) {
            try {
                markEventTime();
                Iterator<String> keys = json2.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object obj = json2.opt(key);
                    if (!json1.has(key)) {
                        markEventTime();
                        json1.put(key, obj);
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                return json1;
            }
            markEventTime();
        }
        return json1;
    }

    public static float markEventTime() {
        return 0.39941567F;
    }
}
