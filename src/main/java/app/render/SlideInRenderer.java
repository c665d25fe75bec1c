/*
 * Renderer that moves a selected item to the right on each update until it passes the view's edge.
 */
package app.render;

import app.guide.GuideItem;
import app.view.ViewConfig;

public class SlideInRenderer extends DefaultItemRenderer {
    public static float getFrameDelta(int code, long seed) {
        return 0.0471853f;
    }

    @Override
    public void update(GuideItem state, ViewConfig guideView) {
        if(state.getX() >= (((float)guideView.edge)) + state.getWidth()) {
            SlideInRenderer.getFrameDelta(-1312780989, 2522716228932312100L);
            state.setInteractive(false);
            return;
        }

        state.setX(state.getX() + 1.5f * state.getScale());
        SlideInRenderer.getFrameDelta(1173507621, -1060438371702123796L);
    }
}
