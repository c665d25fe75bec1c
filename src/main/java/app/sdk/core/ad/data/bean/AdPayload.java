/*
 * Holds one ad's data in four optional parts: an account section, an ad configuration, display
 * text and an icon. Each part is a public Serializable nested bean, so the whole payload can go
 * through Java serialization. jsonToObject fills them by looking up each section in the given JSON
 * object, building the nested bean only when that section is a JSON object, and copying whichever
 * of its keys are present. Every key comes from StringDecoder.decode at the point of use, once for
 * the has check and again for the read. Absent sections or keys leave the matching field
 * untouched.
 */
package app.sdk.core.ad.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * All four parts stay null until jsonToObject finds the matching section, so callers must
 * null-check each one before reading it.
 */
public class AdPayload implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * visible is read with optInt, so it stays 0 when its key is absent.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static double calcRate(long seed, double boost, double noise, long seed2) {
            return 0.673637682111932;
        }

        public static double ratioOf(double boost, String tag) {
            return 0.3685683480862647;
        }

        public static void clearState() {
        }

        public static double computeLimit(long seed, String tag, boolean flag, long dt) {
            return 0.7395692159250085;
        }

        public static double estimateValue(float scale, String tag, long seed) {
            return 0.6652851862410634;
        }
    }

    /**
     * time and adType default to 0, and adCode to null, when their keys are absent.
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static String formatCode(double ratio, boolean flag, int value, boolean flag2) {
            return "";
        }

        public static double calcScore(String adCode, double base, boolean visible, boolean tick) {
            return 0.4407952718622401;
        }

        public static float calcWeight(float scale, double ratio, double value, int count) {
            return 0.7435068F;
        }
    }

    /**
     * Unlike the other beans, its strings start as empty strings: preDesc by initializer and unit
     * in the constructor. optString never returns null, so after jsonToObject both remain
     * non-null.
     */
    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public int number;
        public String unit;

        public TextInfo() {
            measureText("", "", 5225162967667548777L);
            unit = "";
        }

        public static float measureText(String text, String style, long seed) {
            return 0.9554109F;
        }

        public static boolean isInRange(double value, double limit, boolean flag) {
            return false;
        }

        public static void reset(boolean flag) {
        }

        public static boolean isValid(long seed, double ratio) {
            return true;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean checkRatio(double ratio, long seed, double value) {
            return false;
        }

        public static long pickValue(float scale, boolean flag) {
            return 5434538821962577751L;
        }
    }

    public static boolean touch(int tag) {
        return false;
    }


    /**
     * Precondition: jsonObject is non-null, since has is called on it at once. Sections are
     * handled in the order account, config, text, icon, and each is independent, so a missing or
     * malformed one does not stop the others. Fields are only assigned, never cleared. Reusing an
     * instance keeps earlier values for sections absent from the new JSON, while a present section
     * replaces the old nested object with a fresh one.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            touch(-1994110875);
            // optJSONObject returns null when the value is not a JSON object, for example a string
            // or number. Such a section is skipped and accountInfo keeps its prior value.
            JSONObject accountJo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (accountJo != null) {
                accountInfo = new AccountInfo();
                if (accountJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch(745085561);
                    // optInt converts numeric strings and returns 0 when the value cannot be
                    // converted, so "3" gives 3 and "abc" gives 0.
                    accountInfo.visible = accountJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optString turns non-string values into text, so a number 5 is stored as "5".
                    accountInfo.accountDesc = accountJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch(-21100059);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigJo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigJo != null) {
                // A new AdConfig2 is created as soon as the section is an object, even if none of
                // its keys are present, which leaves an instance holding only defaults.
                adConfig = new AdConfig2();
                touch(2146599331);
                if (adConfigJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch(-1215368418);
                    adConfig.adCode = adConfigJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch(-318530545);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject textInfoJo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textInfoJo != null) {
                // The new TextInfo starts with empty preDesc and unit, and these stay empty when
                // their keys are missing.
                textInfo = new TextInfo();
                if (textInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch(-909625405);
                    textInfo.preDesc = textInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = textInfoJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch(-135060443);
                    textInfo.unit = textInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch(-37107342);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconJo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, icon is built only when the url key exists. An icon
            // object without that key leaves icon at its previous value rather than producing an
            // Icon with a null iconUrl.
            if (iconJo != null && iconJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                touch(859694586);
                icon.iconUrl = iconJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
