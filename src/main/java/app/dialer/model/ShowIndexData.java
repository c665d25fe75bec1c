/*
 * Holds the parsed answer for one show index request: a page of shows, all labels, and a flag that
 * opens the first show directly.
 */
package app.dialer.model;

import java.util.List;

/**
 * The show/index answer: one page of a label's shows, every label, and whether the first show
 * opens by itself.
 */
public class ShowIndexData {

    /**
     * Only show has a setter, so a caller can replace the page list while label and openDetail
     * keep their parsed values.
     */
    private List<ShowBean> show;
    private List<ShowLabelBean> label;
    private boolean openDetail;

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public boolean isOpenDetail() {
        return openDetail;
    }
}
