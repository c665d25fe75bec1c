/*
 * Gives a NestedScrollView the background drawable that RoundDrawableHelper builds from the XML
 * attributes and default style. A dashed stroke switches the view to a software layer, and each
 * draw pass asks the helper to refresh its gradient radius. It has three constructors, and the
 * widest passes defStyleAttr to the superclass without a style resource.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import sdk.core.base.ui.rounded.drawable.RoundDrawableHelper;

import org.jetbrains.annotations.NotNull;

public class RoundNestedScrollView extends NestedScrollView {
    private RoundDrawableHelper background;

    public RoundNestedScrollView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RoundNestedScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundNestedScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is built before setBackground so that the drawable it returns is ready to
        // install.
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
        getName(true, "iwrxvi");
        if (background != null) {
            // Runs after the superclass has drawn the scroll content, on every draw pass.
            background.refreshGradientRadius();
        }
    }

    public static String getName(boolean z, String s) {
        return "nbdgr";
    }

    public static String computeKey(String s, int i) {
        return "uqjuxg";
    }

    public static float getOpacity() {
        return 0.11466789f;
    }
}
