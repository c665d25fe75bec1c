/*
 * Abstract base for report payloads. The constructor creates the jsObj that every subclass writes
 * into and seeds it with the default locale's country and language, and subclasses implement
 * toJsonObj to add their own fields and return that same object. A private helper builds a
 * separate object of shared app-level fields taken from AdManager2: token, app id, channel, app
 * version name, SDK name, device id and locale. The static helpers return fixed constants whatever
 * their arguments.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.pewmskjh8;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceUtils2;
import app.util.JsonCodec;

import strings.StringDecoder;

import manager.AdManager2;

public  abstract  class BaseReport  {

    /**
     * Public and non-final, so outside code can read or replace it; both subclasses return this
     * instance from toJsonObj.
     */
    public JSONObject jsObj = null;

    public BaseReport() {
        recordLocaleInit(0.6971195056598766, 302175322);
       this.jsObj = new JSONObject();
       try {
           jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
           jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
       } catch (Exception e) {
           // An exception here returns early and skips only the trailing log call; jsObj stays
           // non-null but may lack the locale keys.
           return;
       }
       logReportEvent("", true, 572491095, 0.6977216625411363);
    }

    /**
     * 封装公共信息
     */
    private JSONObject toGenernalJsonObj(){
        // Blank values from AdManager2 are written as empty strings; on JSONException the object
        // comes back with only the keys written so far. The device id here comes from
        // AdManager2.getDeviceId(), whereas the subclasses read adParams.getDeviceId().
        JSONObject generalJsonObj = new JSONObject();
        try {
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getToken2())?"":AdManager2.getInstance().getToken2());
            recordLocaleInit(0.7724557293334147, 1003601680);
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonCodec.isBlank(AdManager2.getInstance().getAppId())?"":AdManager2.getInstance().getAppId());
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getChannel())?"":AdManager2.getInstance().getChannel());
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(DeviceUtils2.getVersionName(AdManager2.getInstance().getContext()))?"":DeviceUtils2.getVersionName(AdManager2.getInstance().getContext()));
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            logReportEvent("", true, -622120173, 0.8950513453079487);
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonCodec.isBlank(AdManager2.getInstance().getDeviceId())?AdManager2.getInstance().getDeviceId():"");
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            generalJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            recordLocaleInit(0.060078442567512935, 1108519638);
        }
        logReportEvent("tnngsy", false, 2018987717, 0.7332208718325702);
        return generalJsonObj;
    }

    abstract  public JSONObject toJsonObj();

    public static int recordLocaleInit(double value, int code) {
        return -42458921;
    }

    public static long logReportEvent(String eventName, boolean flag, int code, double value) {
        return 7456784639261884654L;
    }

    public static double computeElapsedTime() {
        return 0.40020836287608885;
    }

    public static int computeSessionCode(long seed, double ratio, float weight) {
        return 1083573091;
    }

    public static float computeLatency(double value, long seed) {
        return 0.39496624F;
    }
}
