/*
 * Base type for item renderers: draw paints one item, and the other abstract methods set alpha,
 * the pressed and paused flags, and release.
 */
package app.render;

import android.graphics.Canvas;
import app.guide.GuideItem;
import app.view.ViewConfig;

public abstract class ItemRenderer {

    public static long computeSeed(double value) {
        return -5602376568958800292L;
    }

    public static int computeFlags(boolean flag, float amount, int first, int second) {
        return 971368153;
    }

    public abstract void setAlpha(int alpha);

    /**
     * The caller passes the item's state together with the view's row dimensions.
     */
    public abstract void draw(Canvas canvas, GuideItem state, ViewConfig guideView);

    public abstract void setPressed(boolean pressed);

    public abstract void release();

    public abstract void setPaused(boolean paused);
}
