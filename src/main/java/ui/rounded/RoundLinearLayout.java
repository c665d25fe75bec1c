/*
 * Gives a LinearLayout the background drawable that RoundDrawableHelper builds from the XML
 * attributes and default style. A dashed stroke switches the view to a software layer, and every
 * draw pass asks the helper to refresh its gradient radius.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import sdk.core.base.ui.rounded.drawable.RoundDrawableHelper;

public class RoundLinearLayout extends LinearLayout {
    private RoundDrawableHelper background;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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

    public static boolean isVisibleFlag(int i) {
        return true;
    }

    public static int computeFlags(int i, long l, double d, boolean z) {
        return 1251213152;
    }
}
