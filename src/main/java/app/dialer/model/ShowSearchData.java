/*
 * Holds one page of show search results, with the next-page flag, recommended search words and
 * label groups. Every field has a getter and no setter, so the object is read-only once filled.
 */
package app.dialer.model;

import java.util.List;

/**
 * The show/show-list-search answer: a page of matching shows, whether another page follows, the
 * recommended search words and the label groups.
 */
public class ShowSearchData {

    private List<ShowBean> show;
    /**
     * The only signal for whether more results exist; the page size is not held here.
     */
    private boolean nextPage;
    private List<LabelData.LabelListBean> labellist;
    private List<String> searchkeys;

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public List<LabelData.LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }
}
