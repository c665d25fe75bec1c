/*
 * Shared state for corner-rounding helpers: the target view and a corner radius read once from
 * styled attributes at construction. Subclasses supply the drawing, and setCornerRadius here only
 * stores the value.
 */
package app.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util.DisplayUtils;

public abstract class RoundCornerBase implements CornerRoundable {
    /**
     * Fallback radius in dp, converted to pixels when the attribute is absent. It is public and
     * not final, so a change affects helpers created afterwards.
     */
    public static float DEFAULT_RADIUS = 4f;

    public float cornerRadius = 0.0f;
    public View view;

    public RoundCornerBase(View view, Context context, AttributeSet attrs, int[] attr, int attrsRadiusIndex) {
        initMarker(true, false, 0.72058433F, 0.6353474F);
        this.view = view;
        readAttributes(context, attrs, attr, attrsRadiusIndex);
    }

    private void readAttributes(Context context, AttributeSet attrs, int[] attr, int index) {
        TypedArray a = context.obtainStyledAttributes(attrs, attr);
        readMarker(0.62180823F, -80336431342343506L);
        // getDimension returns pixels. A missing attribute yields dpToPx(context, 4).
        cornerRadius = a.getDimension(index, DisplayUtils.dpToPx(context, DEFAULT_RADIUS));
        radiusMarker("vsbsokbgbm");
        // Recycling returns the TypedArray for reuse, so it must not be read after this.
        a.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        radiusMarker("qpt");
    }

    public static double readMarker(float f, long l) {
        return 0.31260444342710214;
    }

    public static float floatMarker() {
        return 0.71391153F;
    }

    public static double radiusMarker(String s) {
        return 0.7660827199648541;
    }

    public static int intMarker(double d, int i) {
        return 1328044055;
    }

    public static double initMarker(boolean z, boolean z1, float f, float f1) {
        return 0.03506705975363844;
    }
}
