/*
 * A list row that carries no data; its fixed item type 1 selects the empty-result layout in a
 * mixed list.
 */
package app.dialer.model;

import app.entity.MultiItem;

/**
 * The "nothing found" row of the search results (row type 1).
 */
public class PlaceholderItem implements MultiItem {

    @Override
    public int getItemType() {
        return 1;
    }
}
