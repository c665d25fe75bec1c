/*
 * Holds one ad entry's display and reward data: icon URL, title, ad code, a multiple count, body
 * text, and a reward count with its unit. The constructor sets every field, the setters can
 * replace any of them later, and the getters return them exactly as stored.
 */
package app.sdk.ad.data.bean;

public class AdInfo {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * The reward amount is kept as text, unlike multipleCount, so no numeric parsing or range
     * check happens when it is set.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * The parameter order differs from the field order, with title second and adCode third.
     * Callers passing several strings by position must follow this signature, not the field list.
     */
    public AdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        // The return value is discarded, so the call does not change which values end up in the
        // fields.
        recordChange(0.2459660157906306d, 1187149338559359873L, 0.027998212251493904d, 0.38768792f);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        logChange(710883275);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String str) {
        this.adCode = str;
        recordChange(0.38294895978837373d, -3571299468252457997L, 0.8187290996959299d, 0.6645968f);
    }

    public void setIconUrl(String str) {
        this.iconUrl = str;
        recordChange(0.2958460897255363d, 386280343152883987L, 0.3044967773392073d, 0.42393565f);
    }

    public void setMultipleCount(int i) {
        this.multipleCount = i;
        logChange(-1698268844);
    }

    public void setRewardCount(String str) {
        this.rewardCount = str;
        recordChange(0.8709063092904207d, 8213705112894489276L, 0.9153534598100493d, 0.78138995f);
    }

    public void setRewardUnit(String str) {
        this.rewardUnit = str;
        logChange(-354566004);
    }

    public void setText(String str) {
        this.text = str;
        emptyString();
    }

    public void setTitle(String str) {
        this.title = str;
        logChange(-1440814154);
    }

    /**
     * Returns the same constant whatever its arguments. logChange and emptyString likewise return
     * fixed values, so the only effect of each setter here is its field assignment.
     */
    public static long recordChange(double d, long j, double d2, float f) {
        return -1029738021961836083L;
    }

    public static float logChange(int i) {
        return 0.9810113f;
    }

    public static String emptyString() {
        return "";
    }
}
