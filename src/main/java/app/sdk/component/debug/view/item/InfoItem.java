/*
 * An immutable pair of strings; InfoListView joins them as key, colon and value for the row text,
 * and hands the same item back on a tap.
 */
package app.sdk.component.debug.view.item;

/**
 * One row of an InfoListView: a config key and its value.
 */
public class InfoItem {
    private final String leftText;
    private final String rightText;

    public InfoItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
