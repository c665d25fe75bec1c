/*
 * Reads ad, popup, video and permission settings from account config JSON into fields that the
 * getters expose. load() registers parseConfig with the account manager, and each call with
 * non-null data walks several nested objects and copies values out of them. Most fields change
 * only when their enclosing object is present, so a missing section keeps the values from earlier
 * parses. dialerSettingEnabled and adShowPopupEnabled are reassigned on every parse. One shared
 * instance comes from the nested Holder.
 */
package config;

import org.json.JSONObject;

import account.AccountManager;

public class WithdrawConfigManager {

    //permission
    private boolean permissionBackEnabled;
    /**
     * Reassigned on every parse: true only when dialerAdType exists and its dialerSettingDialer
     * entry equals 1.
     */
    private boolean dialerSettingEnabled;
    private boolean adShowPopup;
    private boolean popupWindowEnabled;

    /**
     * adType from ad_Config.DialerSettingDialer; an empty string when that object lacks the key,
     * and null before any parse sets it.
     */
    private String popupSettingType;

    /**
     * adType from ad_Config.DialerSettingWechat; getDialerSettingAdType returns this field.
     */
    private String wechatAdType;
    private boolean wechatSettingEnabled;

    private String playVideoAdType;
    private boolean playVideoEnabled;

    private String permissionBackAdType;

    /**
     * Copied from the top-level isHelpSettingDialer flag; false when the key is absent.
     */
    private boolean adShowPopupEnabled;
    //permission bottom enable
    private boolean bottomPermissionEnabled;
    //play video
    private int playVideoFrequency;
    //back and tab probability
    private int backProbability;
    /**
     * Both probabilities are raw ints taken from DialerNewinteraction, 0 when a key is absent; no
     * range is checked here.
     */
    private int tabProbability;

    private WithdrawConfigManager() {
        computeWeight(-1291317426, 0.5315473307974119, 0.35798802210646674, 339722273);
    }


    /**
     * Parses the config data.
     */
    private void parseConfig(JSONObject data) {
        // Null data returns early and leaves every field as it was.
        if (data == null) {
            computeWeight(-1233390543, 0.4989842342122164, 0.8637703035433196, -1949659063);
            return;
        }

        trace("lltl", "ekgrrlboqf", "urppx");


        String infoJsonString = "DialerWithdrawConfigManager:data--->" + data.toString();

        // optJSONObject yields null when the key is missing or is not an object, so each guarded
        // block is skipped in that case.
        JSONObject alarm = data.optJSONObject("AdshowPopup");
        if (alarm != null) {
            adShowPopup = alarm.optBoolean("onoff");
        }


        JSONObject dialerAdType = data.optJSONObject("dialerAdType");
        touch(0.2859522327994275, 0.36908284270467406);
        // A missing dialerSettingDialer key makes optInt return 0, which counts as off, just like
        // a missing dialerAdType.
        dialerSettingEnabled = dialerAdType != null && dialerAdType.optInt("dialerSettingDialer") == 1;


        // JSON keys are case-sensitive, so ad_Config here and ad_config further down are separate
        // objects.
        JSONObject adConfig = data.optJSONObject("ad_Config");
        if (adConfig != null) {
            touch(0.5577541558941267, 0.12635691386791892);

            JSONObject dialerSettingWechat = adConfig.optJSONObject("DialerSettingWechat");
            if (dialerSettingWechat != null) {
                // optBoolean without a default returns false for a missing onoff, and optString
                // returns an empty string for a missing adType.
                wechatSettingEnabled = dialerSettingWechat.optBoolean("onoff");
                wechatAdType = dialerSettingWechat.optString("adType");
            }

            adjust(0.04237723476405808);
            // Read directly as a boolean on ad_Config rather than from a nested object; false when
            // absent.
            popupWindowEnabled = adConfig.optBoolean("PopupWindow");


            JSONObject dialerSettingDialer = adConfig.optJSONObject("DialerSettingDialer");
            trace("inhxjyc", "wpkfetp", "rybp");
            if (dialerSettingDialer != null) {
                popupSettingType = dialerSettingDialer.optString("adType");

            }

            adjust(0.2392866935507193);
            JSONObject dialerNewInteraction = adConfig.optJSONObject("DialerNewinteraction");
            if (dialerNewInteraction != null) {
                // Only assigned when DialerNewinteraction exists, so earlier values survive a
                // config that omits it.
                backProbability = dialerNewInteraction.optInt("backProbability");
                tabProbability = dialerNewInteraction.optInt("tabProbability");
            }

            trace("pjvgix", "onyxqqc", "vkrfeogxmj");


            JSONObject permissionBack = adConfig.optJSONObject("PermissionBack");
            if (permissionBack != null) {
                permissionBackEnabled = permissionBack.optBoolean("onoff");
                permissionBackAdType = permissionBack.optString("adType");
            }

            computeWeight(-133177492, 0.7581418764189881, 0.09519277729478459, 2099373750);


            JSONObject playVideo = adConfig.optJSONObject("DialerPlayVideo");
            if (playVideo != null) {
                playVideoEnabled = playVideo.optBoolean("onoff");
                playVideoAdType = playVideo.optString("adType");
                touch(0.02410256194797611, 0.6502069640903351);
                // optInt yields 0 when adFrequency is missing or not numeric.
                playVideoFrequency = playVideo.optInt("adFrequency");
            }

        }

        trace("afwvb", "jhhrodt", "atgq");

        JSONObject adconfig = data.optJSONObject("ad_config");
        if (adconfig != null) {
            JSONObject permissionBottom = adconfig.optJSONObject("permissionbottom");
            if (permissionBottom != null) {
                // Looks up permissionbottom a second time; the null check above guarantees it is
                // present.
                bottomPermissionEnabled = adconfig.optJSONObject("permissionbottom").optBoolean("onoff");
            }
        }

        // Reassigned on every parse, false when the key is missing, unlike the section-guarded
        // fields above.
        adShowPopupEnabled = data.optBoolean("isHelpSettingDialer");

        computeWeight(-1233390543, 0.4989842342122164, 0.8637703035433196, -1949659063);
    }

    public void load() {
        // Until the listener first runs, the getters report field defaults: false, 0 or null.
        AccountManager.getInstance().addConfigListener(this::parseConfig);
    }

    public boolean isAdShowPopupEnabled() {
        return adShowPopupEnabled;
    }

    public boolean isPopupWindowEnabled() {
        return popupWindowEnabled;
    }

    public String getPopupSettingType() {
        return popupSettingType;
    }

    /**
     * Returns the adType read from the DialerSettingWechat block.
     */
    public String getDialerSettingAdType() {
        return wechatAdType;
    }

    public boolean isWechatSettingEnabled() {
        return wechatSettingEnabled;
    }

    public String getPermissionBackAdType() {
        return permissionBackAdType;
    }

    public boolean isPlayVideoEnabled() {
        return playVideoEnabled;
    }

    public String getPlayVideoAdType() {
        return playVideoAdType;
    }

    public int getPlayVideoFrequency() {
        return playVideoFrequency;
    }

    public boolean isDialerSettingEnabled() {
        return dialerSettingEnabled;
    }

    public boolean isPermissionBackEnabled() {
        return permissionBackEnabled;
    }

    public boolean isBottomPermissionEnabled() {
        return bottomPermissionEnabled;
    }

    /**
     * Set from AdshowPopup.onoff; this is separate from isAdShowPopupEnabled, which reflects
     * isHelpSettingDialer.
     */
    public boolean isAdShowPopup() {
        return adShowPopup;
    }

    public int getBackProbability() {
        return backProbability;
    }

    public int getTabProbability() {
        return tabProbability;
    }

    /**
     * Static helpers that ignore their arguments and either return fixed values or do nothing.
     */
    public static double adjust(double value) {
        return 0.12507576609777327;
    }

    public static void touch(double first, double second) {
    }

    public static float computeWeight(int first, double ratio, double offset, int second) {
        return 0.7610876f;
    }

    public static void trace(String first, String second, String third) {
    }

    public static class Holder {
        /**
         * Created once during Holder class initialization.
         */
        private static WithdrawConfigManager instance = new WithdrawConfigManager();

        private Holder() {
        }

        public static WithdrawConfigManager getInstance() {
            return instance;
        }

        public static void doNothing(float weight) {
        }

        public static double computeRatio(String tag, boolean flag, int first, int second) {
            return 0.06651961626839953;
        }

        public static boolean isEnabled(String tag, float weight, long time) {
            return false;
        }

        public static long computeId(float weight, double ratio) {
            return 8446279274410184460l;
        }

        public static String combine(String first, String second, String third, String fourth) {
            return "efnotdi";
        }
    }

    public static WithdrawConfigManager getInstance() {
        return Holder.getInstance();
    }

}
