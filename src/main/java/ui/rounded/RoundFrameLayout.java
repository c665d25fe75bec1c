/*
 * Gives a FrameLayout the background drawable that RoundDrawableHelper builds from the XML
 * attributes and default style. When that drawable has a dashed stroke the view switches to a
 * software layer, and each draw pass asks the helper to refresh its gradient radius.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.core.base.ui.rounded.drawable.RoundDrawableHelper;

public class RoundFrameLayout extends FrameLayout {
    private RoundDrawableHelper background;

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        // Only a dashed stroke switches the view to a software layer; other backgrounds keep the
        // default layer type.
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

    public static boolean isReady() {
        return true;
    }
}
