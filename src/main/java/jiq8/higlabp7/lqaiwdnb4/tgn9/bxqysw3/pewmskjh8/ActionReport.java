/*
 * Builds the JSON payload for one ad action report. Setters collect ids, the class and method
 * involved, parameter and return values, an error code, platform, ad source, eCPM, request id,
 * load time and extra key-value pairs. toJsonObj writes them into the jsObj inherited from
 * BaseReport, along with the device maker and model, a SensorsTracker properties blob and a
 * per-class first-request flag kept in MMKV, then passes jsObj to DeviceSigner. Because it fills
 * the shared jsObj rather than a fresh object, a second call overwrites the same keys and reads
 * the stored MMKV flag again.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.pewmskjh8;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceSigner;
import app.util.JsonCodec;

import strings.StringDecoder;

import manager.AdManager2;

import app.bridge.SensorsTracker;

public class ActionReport extends BaseReport {

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;//实施类名
    private String methodName;//方法名
    private String paramValue;//参数值
    private String returnValue;//返回值
    //错误码
    private String code;
    private String platform;
    private String extValue;
    /**
     * Entries are copied after all the named fields, so a map key equal to one of those fields'
     * keys replaces its value; only the later properties entry can override them again.
     */
    private Map<String,Object> collectInfo;
    //广告来源
    private String source;
    private String ecpm;
    private String requestId;

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        checkReportReady(1215665413, 0.43264927091116057);
    }

    /**
     * Defaults to 0, so a report whose setLoadSecond was never called still carries 0; toJsonObj
     * drops values outside 0 to 999.
     */
    private int loadSecond;//广告加载耗时

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        checkReportReady(-809014985, 0.4341088061380952);
    }

    public String getCode() {
        return code;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        trackFieldChange(false, false, "");
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        trackFieldChange(false, true, "");
    }

    public ActionReport() {
        trackFieldChange(true, false, "");
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        trackFieldChange(true, false, "");
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setClassName(String className) {
        this.className = className;
        trackFieldChange(false, true, "");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        trackFieldChange(false, true, "");
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        trackFieldChange(false, false, "");
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        touchTimestamp(0.98372537F);
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCode(String code) {
        this.code = code;
        checkReportReady(640312392, 0.5232047569033753);
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        touchTimestamp(0.09485185F);
    }

    @Override
    public JSONObject toJsonObj() {
        // When JsonCodec.isBlank reports a field blank, an empty string is written instead of
        // leaving the key out, so each of these keys is present whenever its put is reached.
        try{
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(codeId)?"":codeId);
            checkReportReady(1993809771, 0.8691151263020838);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(actionId)?"":actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(taskId)?"":taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(className)?"":className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(methodName)?"":methodName);
            // paramValue is URL-encoded before it is stored; if encoding throws, control jumps to
            // the generic catch and every later key is left unwritten.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(paramValue)?"":URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            touchTimestamp(0.23619896F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(returnValue)?"":returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(code)?"":code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  JsonCodec.isBlank(platform)?"":platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(extValue)?"":extValue);
            checkReportReady(430123361, 0.8033882127650139);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  JsonCodec.isBlank(source)?"":source);
            //广告eCPM
            if(!TextUtils.isEmpty(ecpm)){
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                // per-class flag: true on the first report, then stored as false
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)){
                    trackFieldChange(false, false, "");
                        // Reached only when ecpm is non-empty and methodName equals the decoded
                        // constant; a null className is concatenated as the text null, so all such
                        // reports share one flag.
                        boolean isFirstRequest =   MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className,true);
                        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstRequest);
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className,false);
                }
            }
            // requestId is left out entirely when null or empty, unlike the blank-to-empty fields
            // above.
            if(!TextUtils.isEmpty(requestId)){
                touchTimestamp(0.73400044F);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            touchTimestamp(0.8628127F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Example: a loadSecond of 12 is written, while -1 or 1000 leaves the key out.
            if( loadSecond >=0 && loadSecond < 1000 ){
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            trackFieldChange(true, true, "");
            // Each entry goes through JSONObject.put, so a null value removes any existing key
            // with that name instead of storing null.
            if(collectInfo != null && collectInfo.size() >0){
                Iterator<Map.Entry<String, Object>> iteratorItem = collectInfo.entrySet().iterator();
                while (iteratorItem.hasNext()){
                    Map.Entry<String, Object> item = iteratorItem.next();
                    jsObj.put(item.getKey(), item.getValue());
                }
            }
            touchTimestamp(0.26272297F);
            // The preset properties gain the SDK name and the device id from adParams and are then
            // stored as one string value, not as a nested object.
            JSONObject props = SensorsTracker.getPresetProperties2();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            String deviceId = AdManager2.getInstance().adParams.getDeviceId();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(deviceId)? "":deviceId);
            trackFieldChange(false, false, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), props.toString());
            checkReportReady(1140497400, 0.754494153583904);
        }catch (JSONException e){
            // A failure at any put stops the remaining writes; the partly filled jsObj is still
            // signed and returned.
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            // Runs on both the success and the failure path, so the returned object has always
            // been passed to DeviceSigner.
            DeviceSigner.buildSignedDeviceParams(jsObj);
        }
        return jsObj;
    }

    /**
     * These static helpers ignore their arguments; checkReportReady returns true, and no call in
     * this class reads any helper's result.
     */
    public static boolean checkReportReady(int code, double value) {
        return true;
    }

    public static double trackFieldChange(boolean flagA, boolean flagB, String tag) {
        return 0.43976673446661785;
    }

    public static void touchTimestamp(float value) {
    }
}
