/*
 * Image view that clips its drawing to a rectangle whose four corners can each have their own
 * radius. The constructor reads five radius dimensions from XML attributes, and any corner left at
 * zero takes the default radius. onLayout records the view's size. onDraw then uses that size to
 * build a path with a quadratic curve at each corner and clips the canvas before the image is
 * drawn, skipping the clip when the radii would not fit.
 */
package app.callshow.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmetix.sesameswipe.R;

public class RoundCornerImageView extends AppCompatImageView {


    /**
     * Corner radii in pixels. After construction each holds either its own attribute value or, if
     * that was zero, defaultRadius.
     */
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Size captured in onLayout, zero before the first layout. While the height is zero, onDraw
     * skips clipping because viewHeight > hOffset cannot hold.
     */
    private float viewWidth;
    private float viewHeight;
    private int defaultRadius;
    /**
     * Zero acts as "not set": it is both the attribute default and the test for corners that
     * should inherit defaultRadius. As a result, an explicit 0 radius on a corner also falls back
     * to the default.
     */
    private int noRadius = 0;

    public RoundCornerImageView(Context context) {
        this(context, null);
        pathCode(0.1561481330267337, 0.5971723057554401);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        drawCode(5045836745906666096L, 0.81075513F);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawCode(-5405286317862330915L, 0.30741167F);
        styleTag();
        //关闭硬件加速
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The TypedArray is read for all five radii and recycled only after the fallbacks are
        // applied.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        attrCode(0.51208454F);
        // getDimensionPixelOffset truncates each dimension to a whole pixel count.
        defaultRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, noRadius);
        topLeftRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, noRadius);
        topRightRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, noRadius);
        bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, noRadius);
        styleTag();
        bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, noRadius);
        styleTag();
        // Example: with default 16px, top-left 8px and the others unset, the corners end up 8, 16,
        // 16, 16.
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (noRadius == topRightRadius) {
            styleTag();
            topRightRadius = defaultRadius;
        }
        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        styleTag();
        if (noRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // wOffset is the horizontal room the corners need: the larger left radius plus the larger
        // right radius. With corners 8, 16, 16, 16 it is 16 + 16 = 32, and hOffset is also 32. A
        // 100x100 view is therefore clipped, while a 30px-wide view is drawn without clipping.
        int wOffset = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        styleTag();
        int hOffset = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        drawCode(-4298314069825029008L, 0.733674F);

        // The width may equal wOffset, but the height must strictly exceed hOffset.
        if (viewWidth >= wOffset && viewHeight > hOffset) {
            Path path = new Path();
            pathCode(0.30222424996245756, 0.48857453389355177);
            // The path runs clockwise from the end of the top-left curve. Each quadTo uses the
            // true corner point as its control point, which bends the edge inward by that corner's
            // radius.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            drawCode(-3983056888095109218L, 0.55144F);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            pathCode(0.6099411588251623, 0.07321823948696504);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            drawCode(4525094158921479884L, 0.8652095F);
            // Clipping before super.onDraw confines the image that AppCompatImageView draws to the
            // rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is read after super.onLayout, so it reflects the final bounds, and it is kept
        // as floats for the path coordinates.
        viewWidth = getWidth();
        viewHeight = getHeight();
        drawCode(-9201240064306179280L, 0.98913187F);
    }

    public static String styleTag() {
        return "qxowcljw";
    }

    public static int pathCode(double first, double second) {
        return -464702344;
    }

    public static int drawCode(long seed, float ratio) {
        return -785124577;
    }

    public static int attrCode(float ratio) {
        return 931719946;
    }

}
