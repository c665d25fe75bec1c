/*
 * Reads the RoundDrawableHelper styleable once in the constructor and configures a single
 * GradientDrawable, which getDrawable hands out for the view to use. hasDashedStroke reports
 * whether the stroke was set up with dashes. When a gradient is set, the view must call
 * refreshGradientRadius after its bounds change, because the radius is computed from the bounds
 * only at that call.
 */
package sdk.core.base.ui.rounded.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.elmetix.sesameswipe.R;

/**
 * Builds a view's rounded background from its attributes: corner radius, fill colour, stroke
 * (solid or dashed), or a radial gradient between two colours that spans the view.
 */
public class RoundDrawableHelper {
    private final GradientDrawable drawable = new GradientDrawable();
    private final boolean dashed;
    private final boolean gradient;

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundDrawableHelper, defStyleAttr, 0);
        drawable.setCornerRadius(a.getDimension(R.styleable.RoundDrawableHelper_rd_radius, 0f));
        // The gradient is used only when both the start and end colours are given; otherwise the
        // solid colour fills the shape, defaulting to 0 (transparent).
        gradient = a.hasValue(R.styleable.RoundDrawableHelper_rd_gradient_start)
                && a.hasValue(R.styleable.RoundDrawableHelper_rd_gradient_end);
        if (gradient) {
            drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            drawable.setColors(new int[]{a.getColor(R.styleable.RoundDrawableHelper_rd_gradient_start, 0),
                    a.getColor(R.styleable.RoundDrawableHelper_rd_gradient_end, 0)});
        } else {
            drawable.setColor(a.getColor(R.styleable.RoundDrawableHelper_rd_solid_color, 0));
        }
        int strokeWidth = a.getDimensionPixelSize(R.styleable.RoundDrawableHelper_rd_stroke_width, 0);
        float dashWidth = a.getDimension(R.styleable.RoundDrawableHelper_rd_dash_width, 0f);
        float dashGap = a.getDimension(R.styleable.RoundDrawableHelper_rd_dash_gap, 0f);
        if (strokeWidth > 0) {
            // A dash width or gap of 0 draws the stroke as a solid line.
            drawable.setStroke(strokeWidth, a.getColor(R.styleable.RoundDrawableHelper_rd_stroke_color, 0), dashWidth, dashGap);
        }
        // Example: stroke 2px, dash 4, gap 0 draws solid and reports not dashed; stroke 0 draws no
        // stroke at all.
        dashed = strokeWidth > 0 && dashWidth > 0 && dashGap > 0;
        // The TypedArray must be recycled after the last read.
        a.recycle();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public boolean hasDashedStroke() {
        return dashed;
    }

    /** A radial gradient reaches the farther edge of the current bounds. */
    public void refreshGradientRadius() {
        if (!gradient) {
            return;
        }
        Rect b = drawable.getBounds();
        // Example: 200×100 bounds give a radius of 100, which reaches the left and right edges
        // from the centre. Empty bounds give 0.
        drawable.setGradientRadius(Math.max(b.width(), b.height()) / 2f);
    }
}
