/*
 * Holds a shorter ad description: two top-level text strings, an ad configuration and an icon.
 * jsonToObject fills them from JSON using the same pattern as the payload bean. Its nested
 * AdConfig2 and Icon are its own classes with the same fields as AdPayload's, so an instance of
 * one cannot be assigned to the other's fields. Keys come from StringDecoder.decode at each use,
 * and absent keys or non-object sections leave fields as they were.
 */
package app.sdk.core.ad.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * text1 and text2 are read straight from the top level of the JSON; all four fields are null until
 * set.
 */
public class AdSummary implements Serializable {

    public String text1;
    public String text2;
    public AdConfig2 adConfig;
    public Icon icon;

    public static double computeBase() {
        return 0.8777312763061449;
    }

    public static boolean checkRange(float scale, long seed, int value, boolean flag) {
        return true;
    }

    public static String formatLabel(float scale) {
        return "";
    }

    public static double computeOffset(boolean flag, float scale, boolean flag2, long dt) {
        return 0.8293348009249447;
    }

    public static String makeTag(int idx, double in, double step) {
        return "";
    }

    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static boolean isEmptyCode(String value) {
            return true;
        }

        public static float scaleFactor(double in, boolean flag) {
            return 0.55049664F;
        }

        public static long hashSeed(String value, float in, float scale, long seed) {
            return -3423616069051919421L;
        }

        public static float weightOf(long seed, String value, float scale) {
            return 0.00026881695F;
        }

        public static int mixBits(int idx, long seed) {
            return -1792911395;
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static void applyStyle(double in, boolean flag, float scale, int idx) {
        }

        public static boolean isReady() {
            return true;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static void touchIcon(float scale, long seed, double in, long flags) {
        }
    }

    /**
     * Precondition: jsonObject is non-null. The four lookups are independent and run in the order
     * text1, text2, adConfig, icon. Nothing is cleared, so values from an earlier call survive
     * when their keys are missing.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            formatLabel(0.5007837F);
            // optString never yields null, so once the key is present text1 is non-null, and
            // non-string values are stored as their text form.
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkRange(0.4832719F, -1650537828702875741L, -670269434, false);
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeOffset(false, 0.8436903F, false, 7232883817197751998L);
            // This is null when the value is not a JSON object, in which case adConfig keeps its
            // prior value.
            JSONObject adConfigJo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigJo != null) {
                // Created whenever the section is an object, even an empty one, giving time 0,
                // adType 0 and adCode null.
                adConfig = new AdConfig2();
                if (adConfigJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                formatLabel(0.00849551F);
                if (adConfigJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adConfigJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeBase();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconJo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // icon is set only when the url key is present, so an icon object without it leaves
            // icon unchanged.
            if (iconJo != null && iconJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeOffset(false, 0.04272765F, false, 3100296285171763957L);
    }
}
