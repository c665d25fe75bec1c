/*
 * Hands corner rounding for an image view to a RoundCornerDelegate built from its XML attributes.
 * The delegate prepares the canvas before the image is drawn and is given the view's size after
 * each layout, while both setCornerRadius forms pass straight through. Unlike CornerLinearLayout
 * there is no dispatchDraw hook, and the widest constructor takes no style resource because it
 * calls AppCompatImageView directly.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.RoundCornerView;
import corner.RoundCornerDelegate;

import org.jetbrains.annotations.NotNull;

public class RoundImageView extends AppCompatImageView implements RoundCornerView {
    private RoundCornerDelegate cornerDelegate;

    public RoundImageView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created once here; the draw, layout and radius calls all rely on it being set.
        cornerDelegate = new RoundCornerDelegate(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must come before the superclass draws the image so that the delegate's canvas setup
        // applies to the image.
        cornerDelegate.beforeDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the delegate the final width and height after the superclass layout, along with
        // the new bounds.
        cornerDelegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        cornerDelegate.setCornerRadius(cornerRadius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerDelegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static String computeLabel(double d, int i, double d1, double d2) {
        return "bnnanpm";
    }

    public static float computeDelta(int i, int i1) {
        return 0.029631376f;
    }

    public static float computeScale(float f, float f1, int i, float f2) {
        return 0.44448608f;
    }
}
