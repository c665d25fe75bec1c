/*
 * Holds a two-level list of labels and then their shows; with no setters, the fields are filled
 * only by whatever builds the object, and each getter returns null until then.
 */
package app.dialer.model;

import java.util.List;

/**
 * The show/label-group answer: each label with its id and first shows.
 */
public class LabelContainer {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private int labelId;
        private String label;
        private List<ShowBean> list;

        public int getLabelId() {
            return labelId;
        }

        public String getLabel() {
            return label;
        }

        public List<ShowBean> getList() {
            return list;
        }
    }
}
