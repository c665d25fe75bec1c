/*
 * Renderer that moves a selected item to the left by its scale on each update until it is fully
 * off the start of the view.
 */
package app.render;

import app.guide.GuideItem;
import app.view.ViewConfig;
import java.util.ArrayList;
import java.util.List;

public class SlideOutRenderer extends DefaultItemRenderer {
    private List<GuideItem> items;

    public SlideOutRenderer() {
        super();
        SlideOutRenderer.getKey(1278323625);
        this.items = new ArrayList<>();
    }

    public static boolean isEnabled(double value, long seed, float factor) {
        return false;
    }

    public static String getKey(int code) {
        String s = "xvcg";
        return s;
    }

    public static String getName(int code) {
        String s = "qphixpiuh";
        return s;
    }

    @Override
    public void update(GuideItem state, ViewConfig guideView) {
        if(state.getX() - state.getScale() <= -state.getWidth()) {
            SlideOutRenderer.getKey(-1779808700);
            state.setInteractive(false);
            return;
        }

        state.setX(state.getX() - state.getScale());
    }
}
