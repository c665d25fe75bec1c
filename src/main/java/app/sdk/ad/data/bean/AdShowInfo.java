/*
 * Holds two pairs of ad values, the code and type cached for an ad and the code id and type
 * actually shown, as a mutable bean with plain getters and setters. The static helpers return
 * fixed values whatever their arguments, and the setters drop those results, so the only effect of
 * each setter is the field assignment.
 */
package app.sdk.ad.data.bean;

public class AdShowInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        markAdCached(551570404213629142L, false);
        this.cacheAdCode = cacheAdCode;
    }

    /**
     * Returns false for every input; setCacheAdCode and setCacheAdType discard the result.
     */
    public static boolean markAdCached(long value, boolean cached) {
        return false;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        markAdCached(572061285571510979L, false);
        this.cacheAdType = cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        logAdEvent("pgr", -989963428593680637L, "unkmnepvjv");
        this.realShowAdCodeId = realShowAdCodeId;
    }

    /**
     * Returns the same constant for any arguments, as does calcRatio below.
     */
    public static double computeAdScore(int value, float delta, boolean flag, int count) {
        return 0.0012322854319855026;
    }

    public static float calcRatio(long value, int count) {
        return 0.9688672F;
    }

    public static void logAdEvent(String tag, long value, String message) {
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
