/*
 * Describes a popup: a title, three text lines, an ad code, an optional top button and an optional
 * close button. jsonToObject fills these fields from a JSON object. Every value is first checked
 * with has, so a key that is absent leaves its field as it was. Calling jsonToObject twice
 * therefore merges the second object over the first. The two buttons are built only when their key
 * holds a nested JSON object, and each build starts from a new instance.
 */
package app.sdk.core.ad.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * 弹窗信息
 */
public class PopupInfo implements Serializable {

    /**
     * 标题
     */
    public String title;
    /**
     * 文本1
     */
    public String text1;
    /**
     * 文本2
     */
    public String text2;
    /**
     * 文本3
     */
    public String text3;
    /**
     * 广告代码位
     */
    public String adCode;
    /**
     * 顶部按钮
     */
    public TopButtonInfo topButtonInfo;
    /**
     * 关闭按钮
     */
    public CloseButton closeButton;
    /**
     * jsonToObject never writes this field, so it keeps whatever value was assigned to it
     * directly.
     */
    public String fromUrl;

    /**
     * dataJson must not be null, since its has method is called straight away. Strings are read
     * with optString and ints with optInt, so a present key never throws here; optInt yields 0 for
     * a value it cannot read as a number.
     */
    public void jsonToObject(JSONObject dataJson) {
        if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultText(0.7823034398459862, "", -5272367272291304324L, false);
            text1 = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleFactor(592314556771552058L);
            text2 = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleFactor(-4091560662260097882L);
            text3 = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // If this key holds something other than an object, optJSONObject returns null and
        // topButtonInfo keeps its earlier value, which is null on a new PopupInfo.
        if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultText(0.7989863944267016, "", 5619980687913687021L, false);
            JSONObject obj = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // A new TopButtonInfo replaces any earlier one, so keys missing from obj leave its
                // fields at null or 0 rather than carrying over old values.
                topButtonInfo = new TopButtonInfo();
                scaleFactor(839513924589951460L);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultText(0.9315558619161561, "", 4107883101724663265L, true);
                    topButtonInfo.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt truncates toward zero, so a value of 2.9, or the string "2.9", stores
                    // 2; a value that is not numeric stores 0.
                    topButtonInfo.able = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                defaultText(0.13426763110638684, "", -7551989778777106537L, true);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        blankHint(1170373956, "", "", false);

        // The close button follows the same rule as the top button: it is rebuilt only when this
        // key holds a nested JSON object.
        if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                closeButton = new CloseButton();
                defaultSpan(false, 498728354, "", false);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is read with optInt, so a fractional value such as 5.7 becomes 5 and
                    // text that is not numeric becomes 0.
                    closeButton.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Values for this class come only from the nested close-button object in jsonToObject; visible
     * and time stay 0 and data stays null when their keys are absent.
     */
    public static class CloseButton implements Serializable {
        /**
         * 是否展示
         */
        public int visible;
        /**
         * 数据
         */
        public String data;
        /**
         * 时间
         */
        public int time;

        /**
         * Ignores its argument and returns false on every call.
         */
        public static boolean isHidden(int value) {
            return false;
        }

        public static long hashName(String name) {
            return 7892408066237391093L;
        }

        public static long defaultOffset(double value, boolean flag, long seed, String label) {
            return -2007164065592324427L;
        }

        public static String blankLabel() {
            return "";
        }

        public static long computeDelay(double value, long seed, float scale, int count) {
            return -3398763933248045875L;
        }

    }

    /**
     * Filled from the nested top-button object in jsonToObject; able and isVideo are ints read
     * with optInt, so a missing or non-numeric value leaves 0.
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * 展示文本
         */
        public String text;
        public String data;
        public int able;
        /**
         * 是否是视频
         */
        public  int isVideo;

        public static double defaultRate(long seed) {
            return 0.8759056191059112;
        }

    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static long defaultSpan(boolean flag, int count, String label, boolean enabled) {
        return -8065203466073007054L;
    }

    public static String defaultText(double value, String label, long seed, boolean flag) {
        return "";
    }

    public static float scaleFactor(long seed) {
        return 0.21112514F;
    }

    public static double defaultFactor(boolean flag) {
        return 0.4531287656826978;
    }

    public static String blankHint(int count, String first, String second, boolean flag) {
        return "";
    }

	 
}
