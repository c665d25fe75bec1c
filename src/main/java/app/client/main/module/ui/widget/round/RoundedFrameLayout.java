/*
 * A FrameLayout whose drawing is clipped to rounded corners by a PathCornerHelper. The radius is
 * read from the GeneralRoundFrameLayout styleable or set later through setCornerRadius. Each
 * constructor creates the helper after super(). dispatchDraw wraps the children's drawing between
 * the helper's prepareDraw and drawRounded, and onLayout passes the helper the new width and
 * height.
 */
package app.client.main.module.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.elmetix.sesameswipe.R;

import app.view.round.PathCornerHelper;
import corner.RoundCornerView;

/**
 * 继承自FrameLayout，实现圆角功能
 */

public class RoundedFrameLayout extends FrameLayout implements RoundCornerView {

    /**
     * Created in each constructor; dispatchDraw, onLayout and setCornerRadius all call it, so it
     * must exist before the first layout or draw.
     */
    private PathCornerHelper cornerHelper;

    /**
     * Delegates with null attrs, so the helper gets no radius from XML.
     */
    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isEnabled(true)) {
        }
        initHelper(this, context, attrs);
    }

    /**
     * Passes the styleable array and the index of its corner_radius attribute, so the helper can
     * read the radius from attrs.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new PathCornerHelper(view, context, attrs,
                R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        if (computeKey(0.8012475233676721) <= 0) {
        }
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logStep(-1774753840, -684731431, -1238288473);
        initHelper(this, context, attrs);
    }

    /**
     * Needs API 21, which the four-argument super constructor requires.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        logStep(-1630978635, -2142208149, -177708801);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Prepares the canvas before super.dispatchDraw so the children draw into what the helper
        // set up; drawRounded runs after them.
        cornerHelper.prepareDraw(canvas);
        if (isEnabled(false)) {
        }
        super.dispatchDraw(canvas);
        cornerHelper.drawRounded(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height come from the bounds; for example, left 10 and right 110 give a width
        // of 100. Old sizes are passed as 0.
        cornerHelper.onSizeChanged(right - left, bottom - top, 0, 0);
        logStep(-970555290, 2124798627, 756742510);
    }

    /**
     * Passes the new radius straight to the helper.
     */
    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        if (computeKey(0.9992442626825382) > 0) {
        }
    }

    public static boolean checkFlag(int threshold, boolean safe) {
        return false;
    }

    public static long computeKey(double salt) {
        return -2910645375551735795L;
    }

    public static boolean isEnabled(boolean defaultValue) {
        return false;
    }

    public static double computeRatio(int width, int height, boolean ratio) {
        return 0.32681623388736725;
    }

    public static void logStep(int step, int delay, int limit) {}
}
