/*
 * Lays out a GuideItem's title against a randomly chosen ViewConfig. render picks a random index
 * and records it on the item, and when that slot is non-null, layoutItem measures the title with a
 * StaticLayout, sizes the item from its offsets plus the text bounds, positions it by gravity, and
 * marks it visible and interactive. Because render is synchronized, two threads never use the
 * shared Random and TextPaint through it at the same time.
 */
package app.text.render;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

import app.guide.GuideItem;
import app.paint.PaintFactory;
import app.view.ViewConfig;

public class ParagraphRenderer implements ItemRenderer {
    /**
     * Used only by pickRandomIndex, which is reached only from the synchronized render.
     */
    private Random random;
    /**
     * A single paint is reused for every measurement, and layoutItem resets its text size before
     * each use.
     */
    public TextPaint paint;
    private Context context;

    public ParagraphRenderer(Context context) {
        this.random = new Random();
        this.context = context;
        this.paint = PaintFactory.create();
    }

    /**
     * Yields a value from 0 to length minus 1, for example 0, 1 or 2 for three views; an empty
     * array makes nextInt throw IllegalArgumentException.
     */
    private int pickRandomIndex(ViewConfig[] views) {
        return this.random.nextInt(views.length);
    }

    private void layoutItem(GuideItem item, ViewConfig view) {
        int i;
        // An item that is already visible is left untouched, so rendering it again keeps its first
        // size and placement.
        if (!item.isVisible()) {
            CharSequence desc = item.title;
            // A null or empty title skips measuring and keeps the previous width and height, but
            // the item is still positioned and shown below.
            if (!TextUtils.isEmpty(desc)) {
                this.paint.setTextSize(item.scaleX);
                // Rounded up so the layout is never narrower than the text; for example, 120.2
                // becomes 121.
                i = (int) Math.ceil(StaticLayout.getDesiredWidth(desc, this.paint));
                StaticLayout layout = new StaticLayout(desc, this.paint, i, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                // Width is the item's x plus every horizontal offset plus the text width; for
                // example, x 10, offsets summing to 20 and text 121 give 151.
                item.setWidth((int) (((((((((item.getX() + item.offsetY) + item.bottom) + item.left) + item.arrowOffset) + item.maxWidth) + layout.getWidth()) + item.pivotX))));
                float height = (layout.getHeight() + item.padding) + item.pivotY;
                // A bitmap taller than the text block sets the height instead; for example, a text
                // height of 40 against a maxHeight of 60 yields y plus 60.
                if (item.bitmap != null && item.maxHeight > height) {
                    item.setHeight((int) (item.getY() + item.maxHeight));
                } else {
                    item.setHeight((int) (item.getY() + height));
                }
            }
            // Gravity 1 takes the view's deltaX, gravity 2 puts the item its own width left of
            // zero, and any other gravity keeps the current x.
            if (item.getGravity() == 1) {
                item.setX(view.deltaX);
            } else if (item.getGravity() == 2) {
                item.setX(-item.getWidth());
            }
            item.setVisible(true);
            // Y is replaced only after the height above was computed from the old y, so this order
            // matters.
            item.setY(view.deltaY);
            item.setInteractive(true);
        }
    }

    @Override
    public synchronized void render(GuideItem item, ViewConfig[] views) {
        // Highlighted items and a null views array are skipped entirely, with no index recorded.
        if (!(item.isHighlighted() || views == null)) {
            int index = pickRandomIndex(views);
            // The index is stored even when the chosen slot turns out to be null and layout is
            // skipped.
            item.setPosition(index);
            ViewConfig view = views[index];
            if (view == null) {
                return;
            }
            layoutItem(item, view);
        }
    }

    /**
     * Only the Context is dropped, and layoutItem never reads it, so render keeps working
     * afterwards.
     */
    public void release() {
        this.context = null;
    }

    /**
     * This and the static helpers below return fixed values whatever their arguments.
     */
    public static boolean isReady() {
        return true;
    }

    public static String describe(boolean flag, String text, double value) {
        return "xhgab";
    }

    public static boolean check(long seed, double ratio, String label, float scale) {
        return true;
    }

    public static double computeFactor(String label, long seed, float scale, String suffix) {
        return 0.010661066060409286;
    }

    public static void sync() {
    }
}
