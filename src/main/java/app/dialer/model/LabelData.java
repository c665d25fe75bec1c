/*
 * Only the nested LabelListBean carries data; its label and list have no setters, and getItemType
 * returns 2 for every instance, whatever its contents.
 */
package app.dialer.model;

import java.util.List;

import app.entity.MultiItem;

/**
 * Label groups as the search answer lists them.
 */
public class LabelData {

    /** One label with its shows; row type 2 in mixed lists. */
    public static class LabelListBean implements MultiItem {
        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public List<ShowBean> getList() {
            return list;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
