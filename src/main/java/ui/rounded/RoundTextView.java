/*
 * Gives a text view the background drawable that RoundDrawableHelper builds from the XML
 * attributes and default style. A dashed stroke switches the view to a software layer, and each
 * draw pass asks the helper to refresh its gradient radius after the text is drawn.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import sdk.core.base.ui.rounded.drawable.RoundDrawableHelper;

import org.jetbrains.annotations.NotNull;

public class RoundTextView extends AppCompatTextView {

    private RoundDrawableHelper background;

    public RoundTextView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RoundTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is built before setBackground so that the drawable it returns is ready to
        // install.
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        initCorners();
        setBackground(background.getDrawable());
        // Only a dashed stroke changes the layer type; other backgrounds keep the default.
        if (background.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initCorners();
        if (background != null) {
            // Runs after the superclass has drawn the text, on every draw pass.
            background.refreshGradientRadius();
        }
    }

    public static void initCorners() {
    }

    public static long computeColor() {
        return 1521543825956981024L;
    }

    public static float defaultAlpha() {
        return 0.7434535f;
    }

    public static long computeRadius(boolean z, float f) {
        return 6560859371859295648L;
    }
}
