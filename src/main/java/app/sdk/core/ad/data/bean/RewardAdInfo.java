/*
 * Holds the details of one reward ad in public fields, with six nested holders for buttons and a
 * bounce setting, and fills them from a JSONObject in jsonToObject. Parsing runs top to bottom:
 * flat fields first, then each nested object in turn. A field changes only when its key is
 * present, and a nested holder is built only when its key maps to a JSON object. All the classes
 * implement Serializable, so a filled instance can be passed around whole.
 */
package app.sdk.core.ad.data.bean;

import java.io.Serializable;

import org.json.JSONObject;
import strings.StringDecoder;

/**
 * 激励广告详情信息
 */
public class RewardAdInfo implements Serializable {
    //图标地址
    public String iconUrl;
    //展示广告是不是拦截
    public int noIntercept = 0;
    //跳转外链
    public String fromUrl;
    //标题
    public String title;
    //任务id
    public String taskId;
    //动作id
    public String actionId;
    //是否有激励广告
    public int hasReward;
    //广告描述
    public String desc;
    //激励单位
    public String rewardUnit;
    //激励数量
    public String rewardCount;
    //广告位代码
    public String adCode;
    //渠道号
    public String channel;
    /**
     * Read with optInt in jsonToObject; stays at the Java default of 0 when its key is absent.
     */
    public int  noCache;
    //广告类型
    public int adType;
    //金币描述语
    public String coinDesc;
    /**
     * Each nested holder stays null unless jsonToObject finds its key and that key maps to a JSON
     * object, so readers must null-check before touching its fields.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;


    /**
     * Two int settings filled from their own nested object. Either one stays 0 when its key is
     * missing from that object.
     */
    public static class BounceAdInfo implements Serializable{
        public int noCode;
        public int delay;

        /**
         * Returns a fixed value whatever arguments it gets, and reads and writes no fields.
         */
        public static float stubFloat(long l, String s, float f) {
            return 0.41639447F;
        }

        public static boolean stubBoolean(long l, boolean z, long l1) {
            return false;
        }
    }

    /**
     * Four strings and two ints read from one nested object. hasTimer and time are read
     * independently of each other, so time can be set even when hasTimer is 0.
     */
    public static class BottomButtonInfo implements Serializable{
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        /**
         * Returns a constant and ignores both arguments.
         */
        public static double stubDouble(double d, long l) {
            return 0.3574466238159483;
        }

        public static boolean stubBoolean(boolean z, float f, double d, long l) {
            return true;
        }

        public static void stubVoid(String s, boolean z) {}

        public static long stubLong(boolean z, String s, float f) {
            return 3858051055473768642L;
        }

        public static float stubFloat(float f, int i) {
            return 0.6327975F;
        }
    }

    /**
     * Two strings, each set only when its key is present in the nested object; otherwise null.
     */
    public static class ExtraButton implements Serializable{
        public String data;
        public String text;

        /**
         * Takes no input and always returns the same constant.
         */
        public static float stubFloat() {
            return 0.726752F;
        }

        public static long stubLong(long l, double d, long l1) {
            return -4063420680593525174L;
        }

        public static boolean stubBoolean(double d, float f) {
            return false;
        }

        public static String stubString(String s, boolean z) {
            return "";
        }

        public static void stubVoid(boolean z, boolean z1, long l, String s) {}
    }

    /**
     * One int and one string from a nested object; an empty object yields time 0 and data null.
     */
    public static class TopCloseButton implements Serializable{
        public int time;
        public String data;

        public static double stubDouble(int i, boolean z, int i1, boolean z1) {
            return 0.3799773975425387;
        }

        public static int stubInt(String s, double d) {
            return -1902171522;
        }

        public static long stubLong(long l) {
            return -4546518273251211163L;
        }

        /**
         * Takes no arguments and returns one fixed long.
         */
        public static long stubFixedLong() {
            return 3676034977483684553L;
        }

        public static long stubMixedLong(int i, double d, int i1) {
            return -6303321263579633650L;
        }
    }

    /**
     * Three values from a nested object. visible and time are ints, so a JSON value that cannot be
     * read as a number leaves them at 0.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time;
        public String data;

        /**
         * Returns the same int for any arguments.
         */
        public static int stubInt(String s, int i) {
            return -260178889;
        }

        public static long stubLong(double d) {
            return 7706265899591037470L;
        }
    }

    /**
     * The button text, a multiplier, a video flag and data, all taken from one nested object.
     */
    public static class TopButtonInfo implements Serializable{
        //按钮文字
        public String text;
        //倍数
        public int multipleCount;
        /**
         * Parsed with optInt like multipleCount; a numeric string such as "1" still yields 1.
         */
        public int isVideo;
        //按钮数据
        public String data;

        public static long stubLong(String s, boolean z, double d, boolean z1) {
            return 8660710820397063739L;
        }

        public static int stubInt(long l, int i, int i1) {
            return 1704891509;
        }

        public static boolean stubBoolean() {
            return true;
        }

        public static double stubDouble(int i, double d, int i1) {
            return 0.056562513805142656;
        }
    }

    /**
     * 解析广告json数据
     */
    public void jsonToObject(JSONObject obj) {
        // obj must not be null, or this first has() call throws a NullPointerException. Every key
        // below comes from StringDecoder.decode, and each read is guarded by has(). When the same
        // instance is parsed twice, fields whose keys are missing the second time keep their
        // earlier values.
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubInt(true, "", -3473298146716719377L, true);
            iconUrl = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // When the key is absent the field keeps its initializer 0; when present but not
            // numeric, optInt also gives 0, so both cases look alike to callers.
            noIntercept = obj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubInt(true, "", -6189433786279746234L, false);
            fromUrl = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            title = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        stubString(0.2700692274887303, -1981032012, false);
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // An int flag; optInt turns a numeric string such as "1" into 1 and anything
            // unreadable into 0.
            hasReward = obj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubEmptyString();
            desc = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            rewardUnit = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        stubDouble();
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // Kept as a string, unlike the int fields, so a value like "50" is stored as text and
            // any caller doing arithmetic must parse it and handle non-numeric text.
            rewardCount = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubEmptyString();
            adCode = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            channel = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        stubDouble();
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // taskId and actionId are read separately, so one can be set while the other stays
            // null.
            taskId = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubString(0.16877265384673168, 1295539348, true);
            actionId = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // An int type code; missing or unreadable values leave 0, which callers cannot tell
            // apart from a real 0.
            adType = obj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        stubEmptyString();
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            coinDesc = obj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // Read last among the flat fields, right before the nested objects are handled.
            noCache = obj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // has() alone is not enough here: if the key holds a string or number, optJSONObject
        // returns null and topButtonInfo is left as it was.
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stubString(0.6949023396188719, 689437842, true);
            JSONObject topButtonInfoObj = obj.optJSONObject(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (topButtonInfoObj != null) {
                // The holder is created before any inner key is checked, so an empty object {}
                // still yields a non-null TopButtonInfo with null strings and 0 ints.
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    stubDouble();
                    // Example: an inner value of "3" becomes 3, while "x3" becomes 0 because
                    // optInt cannot read it.
                    topButtonInfo.multipleCount = topButtonInfoObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (topButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    topButtonInfo.text = topButtonInfoObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                stubEmptyString();
                if (topButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    topButtonInfo.data = topButtonInfoObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (topButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    stubString(0.06971326185435689, 1781905708, true);
                    // isVideo is read last of the four inner keys; a missing key leaves it 0.
                    topButtonInfo.isVideo = topButtonInfoObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        stubString(0.7917570038231437, 2104261366, false);
        // Same pattern as the top button: build the holder only after confirming the value is a
        // JSON object, then fill each inner field whose key is present.
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            JSONObject closeButtonObj = obj.optJSONObject(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (closeButtonObj != null) {
                // A fresh CloseButton replaces any earlier one, so values from an earlier parse of
                // this instance do not carry over into the nested fields.
                closeButton = new CloseButton();
                if (closeButtonObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    closeButton.visible = closeButtonObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                stubString(0.29636388123322066, -756746644, false);
                if (closeButtonObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    // time is an int; a non-numeric value gives 0, the same as an absent key.
                    closeButton.time = closeButtonObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (closeButtonObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    closeButton.data = closeButtonObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        stubEmptyString();
        // Handles the top close button in the same way; a non-object value leaves topCloseButton
        // unchanged.
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            JSONObject topCloseButtonObj = obj.optJSONObject(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (topCloseButtonObj != null) {
                // New instance first, then the inner fields, so a later missing inner key leaves
                // that field at its default rather than at an older value.
                topCloseButton = new TopCloseButton();
                stubString(0.715919335407166, 145903802, true);
                if (topCloseButtonObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    topCloseButton.time = topCloseButtonObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (topCloseButtonObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    stubInt(true, "", 5625628206356901706L, false);
                    topCloseButton.data = topCloseButtonObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        stubInt(false, "", 8781149135994233161L, true);
        // The extra button reads only two string fields from its nested object.
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            JSONObject extraButtonObj = obj.optJSONObject(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (extraButtonObj != null) {
                // An object with neither inner key still produces an ExtraButton whose data and
                // text are both null.
                extraButton = new ExtraButton();
                stubInt(true, "", -875109095749846186L, true);
                if (extraButtonObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    extraButton.data = extraButtonObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (extraButtonObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    stubEmptyString();
                    extraButton.text = extraButtonObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        stubInt(false, "", -7424726719084324785L, true);
        // The bottom button has the most inner fields: six keys, each checked on its own, so any
        // subset can be present.
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            JSONObject bottomButtonInfoObj = obj.optJSONObject(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (bottomButtonInfoObj != null) {
                // Created before its inner keys are read; each missing key leaves its field at
                // null or 0.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    bottomButtonInfo.text = bottomButtonInfoObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                stubDouble();
                if (bottomButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonInfoObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (bottomButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    stubDouble();
                    // hasTimer and time are not tied together here; a payload may give a time with
                    // hasTimer 0 or leave time out with hasTimer 1.
                    bottomButtonInfo.hasTimer = bottomButtonInfoObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (bottomButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonInfoObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                stubInt(false, "", 3199118200533492717L, false);
                if (bottomButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    // text1 and text2 are independent strings; either may stay null while the
                    // other is set.
                    bottomButtonInfo.text1 = bottomButtonInfoObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (bottomButtonInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    stubString(0.3371790538762255, 1143322736, false);
                    bottomButtonInfo.text2 = bottomButtonInfoObj.optString(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        stubInt(false, "", -2130936780359537666L, true);
        // The bounce settings are handled last; when this key is absent or not an object,
        // bounceAdInfo keeps whatever it held before.
        if (obj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            JSONObject bounceAdInfoObj = obj.optJSONObject(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (bounceAdInfoObj != null) {
                bounceAdInfo = new BounceAdInfo();
                stubString(0.6315448052554575, 1417453737, false);
                if (bounceAdInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    // noCode is an int; a value like "1" is coerced to 1 and non-numeric text
                    // gives 0.
                    bounceAdInfo.noCode = bounceAdInfoObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (bounceAdInfoObj.has(strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    stubEmptyString();
                    // delay is read with optInt, so a fractional value such as 1.5 is cut to 1 and
                    // an unreadable one gives 0.
                    bounceAdInfo.delay = bounceAdInfoObj.optInt(strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        // Nothing follows; once this returns, the instance holds exactly the fields assigned above
        // plus any values left from before.
        stubEmptyString();
    }

   // Helpers that only return constants and have no side effects.
   public static String stubString(double d, int i, boolean z) {
      // Returns an empty string no matter what arguments it gets.
      String result = "";
      return result;
   }

   /**
    * Always returns the same double.
    */
   public static double stubDouble() {
      double value = 0.8664524483806175;
      return value;
   }

   /**
    * Assigns a fixed int and returns it, whatever the four arguments are.
    */
   public static int stubInt(boolean z, String s, long l, boolean z1) {
      int value;
      return value = -2080651065;
   }

   /**
    * Takes no arguments and returns an empty string.
    */
   public static String stubEmptyString() {
      String value;
      return value = "";
   }
}
