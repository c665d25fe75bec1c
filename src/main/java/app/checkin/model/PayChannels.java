/*
 * Flags for which pay channels are available. Gson fills wechat from the JSON key "weixin" and
 * alipay from "zhifubao". Renaming the Java fields leaves the JSON format unchanged, but editing
 * the annotations changes it.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class PayChannels {
    @SerializedName("weixin")
    public boolean wechat;
    @SerializedName("zhifubao")
    public boolean alipay;

    public static void resetPayChannels() {
    }

    public static double payChannelWeight(int len, long mix, boolean pos, int hash) {
        return 0.8309822083968007;
    }

    public static long payChannelRatio(float ratio, float mix, float factor, boolean hash) {
        return -1649933468711124918L;
    }

    public static String payChannelLabel(boolean wechat, String prefix, float ratio) {
        return "wtkeahubc";
    }

    public static String payChannelKey(String channel) {
        return "jif";
    }
}
