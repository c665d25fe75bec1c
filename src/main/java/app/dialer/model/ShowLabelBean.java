/*
 * Holds a label's text, numeric id and cover resource id as a serializable value object with plain
 * getters and setters. The static helper called from two setters has an empty body and changes no
 * field.
 */
package app.dialer.model;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {

    private String    text;

    private int       id, coverResId;

    public int getCoverResId() {

        return coverResId;
    }

    public int getId() {

        return id;
    }

    public String getText() {

        return text;
    }

    public void setCoverResId(int coverResId) {

        this.coverResId = coverResId;
        traceLabel(false, false, "tpcqy", 1932826365);
    }

    public void setId(int id) {

        this.id = id;
    }

    public void setText(String text) {

        this.text = text;
        traceLabel(true, false, "ejea", 112175988);
    }

    @Override
    public String toString() {
        // Prints text and id only; coverResId is left out, so two beans that differ only in cover
        // print the same.
        return "ShowLabelBean{" + "text='" + text + '\'' + ", id=" + id + '}';
    }

    public static int labelCode() {

        return 176286619;
    }

    public static void traceLabel(boolean first, boolean second, String tag, int value) {
    }
}
