/*
 * Serves as the base for server replies that share a status code, a message and an ext block with
 * timing, token, type, coin and bonus-cash values. A subclass implements jsonObjToJavaBean for its
 * own payload, and commonJsonObjToJavaBean fills the shared fields from the same JSONObject. Until
 * that method or a setter runs, the shared fields keep Java defaults: 0, and null for ext and msg.
 * ResExt is an inner class, so each instance belongs to an enclosing response.
 */
package app.sdk.ad.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * As a non-static inner class, ResExt can only be created through a BaseResponse instance.
     * Serializing it also writes that enclosing response.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public ResExt() {
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double d) {
            this.bonusCash = d;
            logEvent(0.77451646f);
        }

        public void setCoin(int i) {
            this.coin = i;
        }

        public void setLtype(int i) {
            this.ltype = i;
            ratio();
        }

        public void setSystime(String str) {
            this.systime = str;
        }

        public void setToken(String str) {
            this.token = str;
            logEvent(0.9045108f);
        }

        public void setTs(String str) {
            this.ts = str;
            isEnabled(0.07179326f);
        }

        public static float ratio() {
            return 0.7620199f;
        }

        public static void logEvent(float f) {
        }

        public static boolean isEnabled(float f) {
            return false;
        }
    }

    /**
     * Reads status with optInt and msg with optString, so a missing key gives 0 and an empty
     * string rather than an exception. A null jSONObject throws before any field is set. Every key
     * comes from StringDecoder.decode.
     */
    public void commonJsonObjToJavaBean(JSONObject jSONObject) {
        this.status = jSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        isValid(0.8799249f, 5482164137551669864L, 0.47225523f);
        this.msg = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
        // ext is replaced with a fresh ResExt on every call, so getExt does not return null once
        // this method has completed.
        ResExt resExt = new ResExt();
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        // An answer without the ext object (an error reply) keeps the empty ResExt.
        if (optJSONObject != null) {
            // Fields are assigned directly, bypassing the ResExt setters. Missing string keys give
            // an empty string and missing int keys give 0. A missing bonus-cash key makes
            // optDouble return NaN, so a test such as bonusCash > 0 is false when the value is
            // absent.
            resExt.systime = optJSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
            checkFlag();
            resExt.ts = optJSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
            resExt.token = optJSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
            resExt.ltype = optJSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
            resExt.coin = optJSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
            resExt.bonusCash = optJSONObject.optDouble(StringDecoder.decode(new byte[0], new byte[0]));
            checkFlag();
        }
        this.ext = resExt;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Subclasses turn a reply JSONObject into their own response type. The shared status, msg and
     * ext are filled only if the implementation calls commonJsonObjToJavaBean.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jSONObject);

    public void setExt(ResExt resExt) {
        this.ext = resExt;
        isValid(0.080944896f, 4730491955636746418L, 0.084878445f);
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setStatus(int i) {
        this.status = i;
        checkFlag();
    }

    public static int mixValue(double d, int i, long j, String str) {
        return -1223881501;
    }

    /**
     * checkFlag, isValid, checkRange and mixValue return constants regardless of their arguments.
     * Wherever they are called here, the result is discarded.
     */
    public static boolean checkFlag() {
        return false;
    }

    public static boolean checkRange(int i, boolean z, int i2) {
        return false;
    }

    public static boolean isValid(float f, long j, float f2) {
        return true;
    }
}
