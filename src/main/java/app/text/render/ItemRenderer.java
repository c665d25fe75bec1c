/*
 * Contract for placing a GuideItem using one of several candidate ViewConfig entries;
 * ParagraphRenderer implements it.
 */
package app.text.render;

import app.guide.GuideItem;
import app.view.ViewConfig;

public interface ItemRenderer {
    void render(GuideItem item, ViewConfig[] views);
}
