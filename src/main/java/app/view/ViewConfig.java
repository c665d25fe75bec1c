/*
 * Each row keeps at most one current item, so bind lets items onto a row one at a time: a new item
 * is only highlighted once the previous one has come in.
 */
package app.view;

import app.guide.GuideItem;

/**
 * One danmaku row of the view, as setup lays them out: type is the view's width, size the row's
 * height and offset its top. The paragraph renderer reads deltaX and deltaY as where an item
 * starts within the row; bind fills height and edge for the painters.
 */
public class ViewConfig {
    public int type;
    public int size;
    public int offset;
    public int height;
    public int edge;
    public int deltaX;
    public int deltaY;
    private GuideItem current;

    /**
     * Puts the item on this row (at its top) and lets it be drawn once the row is free: no item
     * drawn on it yet, or the last one has fully come in from its edge.
     */
    public void bind(GuideItem item) {
        height = size;
        edge = type;
        item.setY(offset + deltaY);
        // An item already highlighted is only moved to this row's top and never becomes current
        // again.
        if (item.isHighlighted()) {
            return;
        }
        if (current == null || !current.isHighlighted() || hasComeIn(current)) {
            current = item;
            item.setHighlighted(true);
        }
    }

    private boolean hasComeIn(GuideItem item) {
        // With edge 1080, an item at x 1000 and width 100 ends at 1100 and is not in yet; at x 980
        // it ends at 1080 and is. Gravity 2 checks only x >= 0.
        return item.getGravity() == 2 ? item.getX() >= 0 : item.getX() + item.getWidth() <= edge;
    }
}
