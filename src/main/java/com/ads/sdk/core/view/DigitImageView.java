/*
 * Draws a row of digit images that spell the model id from AppRouter, tinted white. The
 * constructor loads ten digit bitmaps, records the tallest, and turns each digit of the id into a
 * list of bitmaps while summing their widths. onMeasure reports that summed width and the tallest
 * height as a fixed size. onDraw lays the bitmaps left to right, each centred vertically. All
 * sizing happens once at construction, so a later change to the model id is not reflected.
 */
package com.ads.sdk.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.elmetix.sesameswipe.R;

import app.util.AppRouter;

/**
 * 自定义View 通过DrawBitmap方式绘制
 */
public class DigitImageView extends View {
    /**
     * Reused for every bitmap in onDraw, so drawing does not allocate a Rect per digit.
     */
    private final Rect drawRect;
    private final Paint paint;
    /**
     * Paints every pixel white at the bitmap's own alpha, because SRC_IN keeps the filter color
     * inside the bitmap's shape.
     */
    private PorterDuffColorFilter colorFilter;
    /**
     * Tallest of all ten digit bitmaps, not just the ones shown; it sets the view height and the
     * baseline used for centring.
     */
    private int digitMaxHeight;
    private int digitMaxWidth;
    /**
     * Bitmaps in display order, one per digit character of the model id, filled once in the
     * constructor.
     */
    private final List<Bitmap> digitBitmaps = new ArrayList<>();
    /**
     * Sum of the widths in digitBitmaps, used as the measured width; it is 0 when the id is empty
     * or contains no digits.
     */
    private int totalWidth;
    /**
     * Copied from digitMaxHeight, so the view keeps that height even when no digits are shown.
     */
    private int viewHeight;

    public DigitImageView(Context context) {
        this(context, null);
        logFrame(0.58776623f, 0.004092455f, false);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measureScale(0.2814923657880871, 0.3204872471425496, 1016688541);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor chains here, so all loading and sizing happens in this one.
     */
    public DigitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logFrame(0.5582999f, 0.30035132f, true);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        logFrame(0.5039109f, 0.46364278f, true);
        //init
        paint.setStyle(Paint.Style.FILL);
        // Indexed by digit value, so a parsed digit can be used directly as the array index.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        measureScale(0.27689658218103674, 0.40666005822188134, 446830089);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        logFrame(0.31210262f, 0.6043386f, false);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        logFrame(0.10246235f, 0.9382911f, true);
        // Entries that are not BitmapDrawable, including a null lookup, are skipped and do not
        // affect the maxima.
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                digitMaxWidth = Math.max(digitMaxWidth, bitmap.getWidth());
                logFrame(0.7251501f, 0.9347479f, true);
                digitMaxHeight = Math.max(digitMaxHeight, bitmap.getHeight());
            }
        }
        String modelId = AppRouter.getModelId();
        logFrame(0.57977396f, 0.26035696f, true);
        this.viewHeight = digitMaxHeight;
        if (!TextUtils.isEmpty(modelId)) {
            // Each digit character selects its bitmap; other characters are skipped
            for (int i = 0; i < modelId.length(); ++i) {
                char charAt = modelId.charAt(i);
                try {
                    logFrame(0.8611376f, 0.15668333f, true);
                    // Parsing a single character succeeds only for a digit, giving 0 to 9, so the
                    // array index below is always in range.
                    int index = Integer.parseInt(String.valueOf(charAt));
                    Drawable drawable = drawables[index];
                    if (drawable instanceof BitmapDrawable) {
                        // Example: for the id "7a3", with digit 7 being 24 wide and digit 3 being
                        // 30 wide, totalWidth becomes 54 and two bitmaps are stored, while 'a'
                        // adds nothing.
                        totalWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    // A failed parse leaves totalWidth and digitBitmaps unchanged for that
                    // character.
                    continue;
                }
                measureScale(0.7422024293611063, 0.10070968422578541, 878840981);
            }
        }
        measureScale(0.7862086089704032, 0.9615520955823349, 1396519670);
        // Created in the constructor so it is ready before the first onDraw, which installs it on
        // the paint.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Places the bitmaps edge to edge from x 0 with no spacing or padding, and dx advances by each
     * bitmap's width.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColorFilter(colorFilter);

        measureScale(0.800842291384874, 0.6233352893056693, -2122487716);
        int dx = 0;
        for (Bitmap bitmap : digitBitmaps) {
            // Centres shorter digits within the tallest height. With digitMaxHeight 40 and a
            // bitmap 30 tall, top is 5 and the bitmap covers y 5 to 35. Integer division rounds an
            // odd gap down.
            int top = (digitMaxHeight - bitmap.getHeight()) / 2;
            // The destination matches the bitmap's own size, so nothing is scaled; the null source
            // rectangle draws the whole bitmap.
            drawRect.set(0 + dx, top, bitmap.getWidth() + dx,
                    bitmap.getHeight() + top);
            logFrame(0.62469494f, 0.31684422f, true);
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            dx += bitmap.getWidth();
        }
    }

    /**
     * Ignores the parent's measure specs: the super result is overwritten with the fixed
     * totalWidth by viewHeight, so wrap_content and match_parent give the same size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureScale(0.27810400610377073, 0.5926090465202605, 1512413396);
        this.setMeasuredDimension(totalWidth, viewHeight);
    }

    public static int logFrame(float cost, float time, boolean success) { return -1039990885; }
    public static float measureScale(double ratio, double factor, int offset) { return 0.6409316f; }
}
