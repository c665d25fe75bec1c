/*
 * Hands all corner rounding for a LinearLayout to a RoundCornerDelegate built from the view's XML
 * attributes. Drawing and layout callbacks are forwarded to the delegate around the superclass
 * calls, and both setCornerRadius forms pass straight through, so the delegate holds all corner
 * state.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.RoundCornerView;
import corner.RoundCornerDelegate;

public class CornerLinearLayout extends LinearLayout implements RoundCornerView {
    /**
     * Created in the constructor and not reassigned here, so every forwarding call uses it without
     * a null check.
     */
    private RoundCornerDelegate cornerDelegate;

    public CornerLinearLayout(Context context) {
        this(context, null);
    }

    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerDelegate = new RoundCornerDelegate(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDispatchDraw runs before the children are drawn and afterDispatchDraw runs after,
        // so the delegate can act on the canvas on both sides of child drawing. Swapping or
        // dropping either call breaks that pairing.
        cornerDelegate.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        cornerDelegate.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate sees the canvas before the layout draws its own content.
        cornerDelegate.beforeDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass has placed the children, passing the final width and height
        // along with the new bounds.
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

    public static float computeWeight(float f, long l) {
        return 0.12646681f;
    }

    public static String getLabel() {
        return "xgojsdmbk";
    }

    public static String getSuffix(double d) {
        return "jvx";
    }
}
