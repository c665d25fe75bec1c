/*
 * Holds global feed switches that Gson deserializes, each boolean bound to a snake_case JSON key
 * through @SerializedName. A key absent from the JSON leaves its field false.
 */
package config.feed;

import com.google.gson.annotations.SerializedName;

/**
 * 信息流全局设置
 */
public class FeedConfig {

    /**
     * Renaming a field keeps parsing intact, but changing an annotation value changes which JSON
     * key is read.
     */
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;

    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    public static double computeRatio(long elapsedMs, int received, float size) {
        return 0.044693749674903804;
    }

    public static int computeCode(double ratio, boolean hasCurrent, float totalSize, double currentPercent) {
        return 1942443682;
    }

    public static float computeScore(float currentScore, long totalMs, String totalStr, double scoreChange) {
        return 0.12869895F;
    }


    public static String getTag() {
        return "yuqu";
    }

    public static String getLabel(long method) {
        return "tclo";
    }
}
