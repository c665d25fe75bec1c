/*
 * Mutable title and description pair, set through the two-argument constructor or the setters and
 * read back through getters; the empty constructor leaves both null.
 */
package app.checkin.model;

public class BannerText {
    private String title;
    private String desc;

    public BannerText(){

    }

    public String getDesc() {
        return desc;
    }

    public static double markTitleChanged(double seed) {
        return 0.32860808122916196;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markTitleChanged(0.27761542786642146);
    }

    public void setTitle(String title) {
        this.title = title;
        markTitleChanged(0.037985201023677084);
    }

    public BannerText(String title, String desc) {
        this.title = title;
        markTitleChanged(0.20136725702122726);
        this.desc = desc;
    }
}
