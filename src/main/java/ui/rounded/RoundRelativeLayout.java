/*
 * Gives a RelativeLayout the background drawable that RoundDrawableHelper builds from the XML
 * attributes and default style. A dashed stroke switches the view to a software layer, and every
 * draw pass asks the helper to refresh its gradient radius.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import sdk.core.base.ui.rounded.drawable.RoundDrawableHelper;

public class RoundRelativeLayout extends RelativeLayout {
    private RoundDrawableHelper background;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only defStyleAttr reaches the helper; defStyleRes goes to the superclass alone.
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        // Only a dashed stroke changes the layer type; other backgrounds keep the default.
        if (background.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            // Runs after the superclass has drawn, on every draw pass.
            background.refreshGradientRadius();
        }
    }

    public static long computeId(long l, int i) {
        return 4693426833798338243L;
    }

    public static long computeOffset(double d, boolean z) {
        return -5050527886886662219L;
    }

    public static float getScale() {
        return 0.63960147f;
    }

    public static boolean isClipped(double d, double d1, boolean z) {
        return false;
    }

    public static String tag(String key, long id, float scale) {
        return "gtqbrw";
    }
}
