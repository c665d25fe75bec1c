/*
 * A LinearLayout clipped to rounded corners through a PathCornerHelper. The radius comes from the
 * GeneralRoundLinearLayout styleable or from setCornerRadius. Each constructor builds the helper
 * after super(). dispatchDraw draws the children between prepareDraw and drawRounded, and onLayout
 * reports the new size to the helper.
 */
package app.client.main.module.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elmetix.sesameswipe.R;

import app.view.round.PathCornerHelper;
import corner.RoundCornerView;

/**
 * 继承自LinearLayout，实现圆角功能
 */

public class RoundedLinearLayout extends LinearLayout implements RoundCornerView {

    /**
     * Set in each constructor and used by dispatchDraw, onLayout and setCornerRadius, so it must
     * exist before the view is laid out or drawn.
     */
    private PathCornerHelper cornerHelper;

    /**
     * Chains with null attrs, leaving the helper without an XML radius.
     */
    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (checkToken(-2656480492555135745L, 0.3823090883967982, "")) {
        }
        initHelper(this, context, attrs);
    }

    /**
     * The styleable array and its corner_radius index let the helper pull the radius from attrs.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new PathCornerHelper(view, context, attrs,
                R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (checkToken(2584357534128037662L, 0.9451258981056946, "")) {
        }
        initHelper(this, context, attrs);
    }

    /**
     * Restricted to API 21 and up, which the four-argument super constructor requires.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (checkToken(-5327053914408639091L, 0.6599956994460638, "")) {
        }
        initHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper prepares the canvas before the children draw and finishes the rounding after
        // them, so the order of these calls matters.
        cornerHelper.prepareDraw(canvas);
        super.dispatchDraw(canvas);
        if (checkState(0.33206609249344543, "", -443086629, 0.812811980316316)) {
        }
        cornerHelper.drawRounded(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (checkState(0.9539899793613494, "", 824932788, 0.3133505593942091)) {
        }
        // Size is taken from the bounds; for example, top 0 and bottom 48 give a height of 48. The
        // old width and height are passed as 0.
        cornerHelper.onSizeChanged(right - left, bottom - top, 0, 0);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Hands the radius to the helper.
        cornerHelper.setCornerRadius(radius);
        checkToken(3426023034816526092L, 0.006983097604587041, "dodr");
    }

    public static boolean checkToken(long seed, double factor, String tag) {
        return true;
    }

    public static boolean checkState(double factor, String tag, int code, double scale) {
        return false;
    }
}
