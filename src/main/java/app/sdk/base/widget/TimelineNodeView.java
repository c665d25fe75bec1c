/*
 * Draws a timeline node behind its children: a white circle with a thin outline at the top center,
 * a white band from a fixed height down to the bottom, and lines at that height from each side
 * edge to the circle. Sizes are fixed dp values converted once in the constructor, and onMeasure
 * stores the measured size that onDraw reads.
 */
package app.sdk.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads3.ScreenUtils2;

/**
 * 大致长成这样:
 * <p>
 * <pre>
 * —— ( ) ——
 * </pre>
 */
public class TimelineNodeView extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int strokeWidth;
    private final int centerY;
    private int measuredWidth;
    private int measuredHeight;

    public TimelineNodeView(Context context) {
        this(context, null);
    }

    public TimelineNodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineNodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TimelineNodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The line's y is offset by half this width, so the line's top edge sits exactly at
        // centerY.
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int radiusMargin = ScreenUtils2.dpToPx(context, 5.0f);
        int tvWidth = ScreenUtils2.dpToPx(context, 42.0f);
        // Half the 42dp text width plus a 5dp margin, i.e. 26dp; at density 2 that gives 10 + 84 /
        // 2 = 52px.
        radius = radiusMargin + tvWidth / 2;
        // At 23dp this lies above the circle's center at y = radius, so the band and side lines
        // cut through the circle's upper half.
        centerY = ScreenUtils2.dpToPx(context, 23.0f);
        // A layout draws nothing of its own unless told to, and this one paints the node itself.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = measuredWidth / 2f;
        // A center y equal to radius makes the circle touch the top edge; fill goes before the
        // outline so the outline stays on top.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        // Drawn after the circle, this band paints over the circle's lower part, leaving its
        // outline only above centerY.
        canvas.drawRect(0, centerY, measuredWidth, measuredHeight, fillPaint);
        float y = centerY + strokeWidth / 2f;
        // Both lines stop at the circle's left and right extremes; e.g. width 300 and radius 52
        // give lines from 0 to 98 and from 202 to 300.
        canvas.drawLine(0, y, centerX - radius, y, strokePaint);
        canvas.drawLine(centerX + radius, y, measuredWidth, y, strokePaint);
    }

}
