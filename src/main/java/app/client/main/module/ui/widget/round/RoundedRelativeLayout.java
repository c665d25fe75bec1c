/*
 * A RelativeLayout whose content is drawn with rounded corners via a PathCornerHelper. The radius
 * is read from the GeneralRoundRelativeLayout styleable or set through setCornerRadius. Each
 * constructor sets up the helper after super(). dispatchDraw brackets the children's drawing with
 * prepareDraw and drawRounded, and onLayout tells the helper the new width and height.
 */
package app.client.main.module.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elmetix.sesameswipe.R;

import app.view.round.PathCornerHelper;
import corner.RoundCornerView;

/**
 * 继承自RelativeLayout，实现圆角功能
 */

public class RoundedRelativeLayout extends RelativeLayout implements RoundCornerView {

    /**
     * Created during construction and relied on by dispatchDraw, onLayout and setCornerRadius, so
     * it must exist before any layout or draw.
     */
    private PathCornerHelper cornerHelper;

    /**
     * Forwards with null attrs, so no XML radius reaches the helper.
     */
    public RoundedRelativeLayout(Context context) {
        this(context, null);
        if (makeTag("", 154421478) == null) {
        }
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        if (computeScale(1268930423977462070L, "") > 0) {
        }
    }

    /**
     * Gives the helper the styleable array and the index of its corner_radius attribute, so it can
     * read the radius from attrs.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new PathCornerHelper(view, context, attrs,
                R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        if (makeTag("", 744605296) == null) {
        }
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (makeTag("", 91921860) == null) {
        }
        initHelper(this, context, attrs);
    }

    /**
     * Limited to API 21, where the four-argument super constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (computeId(0.9153366921187759, true) > 0) {
        }
        initHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Must run before super.dispatchDraw, with drawRounded after it, so the children are drawn
        // inside the helper's rounded setup.
        cornerHelper.prepareDraw(canvas);
        if (makeTag("", -1945571102) == null) {
        }
        super.dispatchDraw(canvas);
        cornerHelper.drawRounded(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width is right minus left and height is bottom minus top; for example, a 0..200 by 0..80
        // layout gives 200 by 80. Previous sizes are passed as 0.
        cornerHelper.onSizeChanged(right - left, bottom - top, 0, 0);
        if (computeScale(1374645882339515847L, "") > 0) {
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        // Updates the helper's radius directly.
        cornerHelper.setCornerRadius(radius);
        if (computeId(0.959244113321795, true) > 0) {
        }
    }

    public static String makeTag(String tag, int code) {
        return "";
    }

    public static double computeScale(long id, String tag) {
        return 0.2025643165998371;
    }

    public static long computeId(double factor, boolean enabled) {
        return 2861095315541367525L;
    }
}
