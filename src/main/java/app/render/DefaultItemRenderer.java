/*
 * Draws one guide item onto a Canvas as up to six layers: a background drawable, a leading icon, a
 * ring, a trailing icon, a description string and a title laid out with StaticLayout. draw decides
 * whether to paint at all, based on the paused and pressed flags and the item's priority. It calls
 * update for selected items and then hands off to drawContents, which calls each layer's method
 * when its data is present. All horizontal positions come from adding the item's width and gap
 * fields left to right from getX(). Vertical centering uses guideView.height. One static paint and
 * one static rectangle are shared by every instance and every call.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.guide.GuideItem;
import app.paint.PaintFactory;
import app.view.ViewConfig;

public class DefaultItemRenderer extends ItemRenderer {
    /**
     * Shared by all renderers and mutated per layer (size, color, style), so each layer that needs
     * a given style sets it before drawing.
     */
    public static TextPaint textPaint;
    /**
     * Reused by drawIcon and drawTrailingIcon as the destination rectangle, avoiding an allocation
     * per frame.
     */
    public static RectF tempRect;
    private boolean paused;
    private boolean pressed;

    static {
        DefaultItemRenderer.textPaint = PaintFactory.create();
        applyPaintDefaults(false, -5767165139060317773L);
        DefaultItemRenderer.tempRect = new RectF();
    }

    public DefaultItemRenderer() {
        super();
        applyPaintDefaults(false, -3735808872266505758L);
    }

    /**
     * Only selected items get update, the hook that subclasses override to move the item.
     */
    private void prepareFrame(GuideItem state, ViewConfig guideView) {
        if(state.isSelected()) {
            describe(0.3001113855131107, 0.2940507726514425, 0.23960215f, "qdjvqntwe");
            this.update(state, guideView);
        }
    }

    public static String describe(double x, double y, float factor, String tag) {
        String s0 = "qswm";
        return s0;
    }

    public void drawIcon(GuideItem state, Canvas canvas, ViewConfig guideView) {
        // Centers the icon vertically in the row. For example, y = 10, height = 100 and maxHeight
        // = 40 give top = 10 + 50 - 20 = 40; the bottom edge is then 80.
        float top = (int)state.getY() + guideView.height / 2 - state.maxHeight / 2;
        computeId(0.41381164141512095, "xwxoa", false);
        // The icon starts offsetY to the right of the item's x, and state.bottom serves as its
        // width.
        float left = state.getX() + (float)state.offsetY;
        DefaultItemRenderer.tempRect.set(((float)(((int)left))), top, ((float)(((int)(left + state.bottom)))), ((float)(state.maxHeight + top)));
        canvas.drawBitmap(state.bitmap, null, DefaultItemRenderer.tempRect, DefaultItemRenderer.textPaint);
        checkpoint(0.27575358956635476, true, "adcawjvab");
    }

    public static int flush(boolean flag) {
        return 535150510;
    }

    public static float applyPaintDefaults(boolean flag, long seed) {
        return 0.44867772f;
    }

    public static int checkpoint(double progress, boolean flag, String tag) {
        return 2061372951;
    }

    /**
     * An item whose scale truncates to 0 (any value from 0 up to but not including 1) is made
     * non-interactive but still goes on to be drawn. Paused renderers draw nothing. A pressed
     * renderer skips items with priority exactly 50.
     */
    @Override
    public void draw(Canvas canvas, GuideItem state, ViewConfig guideView) {
        if(((int)state.getScale()) == 0) {
            checkpoint(0.9789996907353261, false, "hxdtkrikr");
            state.setInteractive(false);
        }

        this.prepareFrame(state, guideView);
        computeId(0.805972966877719, "cgyhg", false);
        if(this.paused) {
            return;
        }

        if(state.getPriority() == 50 && this.pressed) {
            applyPaintDefaults(false, 7550245338590768830L);
            return;
        }

        this.drawContents(canvas, state, guideView);
        applyPaintDefaults(false, -5916621878357283095L);
    }

    public static long computeId(double seed, String tag, boolean flag) {
        return -457154989182498469L;
    }

    @Override
    public void setAlpha(int value) {
    }

    /**
     * Only stores the flag; it takes effect on the next draw call.
     */
    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        flush(true);
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void drawText(GuideItem state, Canvas canvas, ViewConfig guideView) {
        if(TextUtils.isEmpty(state.title)) {
            applyPaintDefaults(false, 1872330552016569082L);
            return;
        }

        // Size and color come from the item on every call, because drawRing may have left the
        // shared paint white and in STROKE style.
        DefaultItemRenderer.textPaint.setTextSize(state.scaleX);
        DefaultItemRenderer.textPaint.setColor(state.titleColor);
        DefaultItemRenderer.textPaint.setStyle(Paint.Style.FILL);
        checkpoint(0.530301145055875, true, "ehintvvetd");
        // The layout width is the text's own desired width, rounded up, so ordinary text stays on
        // one line.
        StaticLayout textLayout = new StaticLayout(state.title, DefaultItemRenderer.textPaint, ((int)Math.ceil(StaticLayout.getDesiredWidth(state.title, DefaultItemRenderer.textPaint))), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        describe(0.6956914362528508, 0.9407886757762355, 0.99095356f, "xbx");
        // The title starts after the summed slots: offsetY, icon width (bottom), left gap,
        // trailing icon width (arrowOffset), then maxWidth.
        float textX = state.getX() + ((float)state.offsetY) + ((float)state.bottom) + ((float)state.left) + ((float)state.arrowOffset) + ((float)state.maxWidth);
        int centerY = ((int)state.getY()) + guideView.height / 2;
        describe(0.31299135586386884, 0.16317878997463486, 0.47475195f, "fgtqjohlr");
        // Subtracting half the layout height centers the block on the row's midline.
        float textY = ((float)(centerY - textLayout.getHeight() / 2));
        // save and restore undo the translate, so later layers draw in the canvas's original
        // coordinates.
        canvas.save();
        canvas.translate((((float)(((int)textX)))), textY);
        flush(false);
        textLayout.draw(canvas);
        canvas.restore();
    }

    public void drawTrailingIcon(GuideItem state, Canvas canvas, ViewConfig guideView) {
        float top = (int)state.getY() + guideView.height / 2 - state.arrowSize / 2;
        checkpoint(0.21258315575098696, true, "ppb");
        // The trailing icon begins after the leading icon and the left gap; arrowOffset is its
        // width and arrowSize its height.
        float left = state.getX() + ((float)state.offsetY) + ((float)state.bottom) + ((float)state.left);
        describe(0.9345899314360514, 0.43621725788041976, 0.54012173f, "uoakjrhjd");
        DefaultItemRenderer.tempRect.set(((float)(((int)left))), top, ((float)(((int)(left + state.arrowOffset)))), ((float)(state.arrowSize + top)));
        canvas.drawBitmap(state.maskBitmap, null, DefaultItemRenderer.tempRect, DefaultItemRenderer.textPaint);
        checkpoint(0.31398852650818987, true, "wvsysilg");
    }

    public void drawRing(GuideItem state, Canvas canvas, ViewConfig guideView) {
        // The ring is centered on the leading icon: x at half its width, radius half of maxHeight.
        float centerX = state.getX() + ((float)state.offsetY) + state.bottom / 2;
        float centerY = state.getY() + guideView.height / 2;
        applyPaintDefaults(false, -2856873984330712193L);
        // -1 is opaque white as an Android color int. The STROKE style stays set on the shared
        // paint until another layer changes it.
        DefaultItemRenderer.textPaint.setColor(-1);
        DefaultItemRenderer.textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(((float)(((int)centerX))), ((float)(((int)centerY))), ((float)(state.maxHeight / 2)), DefaultItemRenderer.textPaint);
    }

    public void drawLabel(GuideItem state, Canvas canvas, ViewConfig guideView) {
        // A null title becomes "", which gives a zero-width layout, so the box is sized from the
        // item fields alone.
        CharSequence text = state.title == null ? "" : state.title;
        checkpoint(0.327369577424918, false, "yfflyosyo");
        StaticLayout layout = new StaticLayout(text, DefaultItemRenderer.textPaint, ((int)Math.ceil(StaticLayout.getDesiredWidth(text, DefaultItemRenderer.textPaint))), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        flush(true);
        // The box height is the text height plus padding and pivotY, minus lineWidth and
        // backgroundColor. The result is then centered vertically in the row.
        int boxHeight = layout.getHeight() + state.padding + state.pivotY - state.lineWidth - state.backgroundColor;
        float boxTop = state.getY() + ((float)((guideView.height - boxHeight) / 2));
        checkpoint(0.522788900878379, true, "tsqayfnv");
        // The box extends marginX to the left of the point where the leading icon ends.
        float boxLeft = state.getX() + ((float)state.offsetY) + ((float)state.bottom) - ((float)state.marginX);
        flush(true);
        float textEnd = boxLeft + ((float)state.left) + ((float)state.arrowOffset) + ((float)state.maxWidth) + ((float)state.marginX);
        applyPaintDefaults(false, 2448877576647548845L);
        // The right edge lies past the title's start by the text width plus pivotX, so the box
        // spans the trailing icon and the title.
        int boxRight = ((int)(textEnd + (((float)layout.getWidth())) + ((float)state.pivotX)));
        Rect bounds = new Rect(((int)boxLeft), ((int)boxTop), boxRight, ((int)(boxTop + (((float)boxHeight)))));
        computeId(0.18225125566819644, "bjmmidrdvd", false);
        state.drawable.setBounds(bounds);
        state.drawable.draw(canvas);
    }

    /**
     * Empty here; the slide renderers override it to move the item each selected frame.
     */
    public void update(GuideItem state, ViewConfig guideView) {
    }

    public void drawTitle(GuideItem state, Canvas canvas, ViewConfig guideView) {
        if(TextUtils.isEmpty(state.description)) {
            applyPaintDefaults(false, 2338312115620271521L);
            return;
        }

        DefaultItemRenderer.textPaint.setTextSize(state.alpha);
        DefaultItemRenderer.textPaint.setColor(state.top);
        DefaultItemRenderer.textPaint.setStyle(Paint.Style.FILL);
        describe(0.95419630103388, 0.6875639648064807, 0.9723523f, "nvtellqp");
        // ascent() is negative, so subtracting half of ascent and half of descent lowers the
        // baseline until the glyphs are centered. For example, ascent -30 and descent 10 give
        // centerY + 15 - 5 = centerY + 10.
        float baseline = ((float)(((int)state.getY()) + guideView.height / 2)) - DefaultItemRenderer.textPaint.ascent() / 2f - DefaultItemRenderer.textPaint.descent() / 2f;
        // x points at the middle of the trailing icon's slot; with the paint's alignment left as
        // it is, the text starts there.
        float centerX = state.getX() + ((float)state.offsetY) + ((float)state.bottom) + ((float)state.left) + ((float)(state.arrowOffset / 2));
        canvas.drawText(state.description.toString(), ((float)(((int)centerX))), baseline, DefaultItemRenderer.textPaint);
        applyPaintDefaults(false, 8833054193100083753L);
    }

    /**
     * Layers are painted in a fixed order, and each later layer covers the earlier ones. The
     * background drawable therefore goes first, and the title text goes last, on top.
     */
    public void drawContents(Canvas canvas, GuideItem state, ViewConfig guideView) {
        if(state.drawable != null) {
            checkpoint(0.07475945629786518, true, "uljidomlde");
            this.drawLabel(state, canvas, guideView);
        }

        if(state.bitmap != null) {
            this.drawIcon(state, canvas, guideView);
        }

        checkpoint(0.02815158908391202, false, "nrvhe");
        if(state.enabled) {
            this.drawRing(state, canvas, guideView);
        }

        flush(true);
        if(state.maskBitmap != null) {
            this.drawTrailingIcon(state, canvas, guideView);
        }

        computeId(0.687988795040555, "pikss", false);
        if(!TextUtils.isEmpty(state.description)) {
            this.drawTitle(state, canvas, guideView);
        }

        checkpoint(0.7592548010656011, false, "eixl");
        if(!TextUtils.isEmpty(state.title)) {
            this.drawText(state, canvas, guideView);
        }
    }

    @Override
    public void release() {
    }
}
