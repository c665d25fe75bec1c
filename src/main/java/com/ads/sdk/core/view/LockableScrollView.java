/*
 * A horizontal scroll view that can be told to leave touch gestures alone, and that snaps back to
 * a set horizontal offset after every layout pass. While it is unlocked, it also asks its parent
 * not to intercept, so a sideways gesture stays with it.
 */
package com.ads.sdk.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.elmetix.sesameswipe.R;

public class LockableScrollView extends HorizontalScrollView {
    /**
     * This is read on every intercept check, so flipping it takes effect with the next touch
     * event; while true, the view never claims a gesture from its children.
     */
    public boolean scrollLocked;

    /**
     * Horizontal offset in pixels that onLayout restores. Only the two-argument constructor reads
     * it from XML; the other constructors leave it at 0.
     */
    private int originX;

    public LockableScrollView(final Context context) {
        super(context);
        originX = 0;
        noop(0.18165523f, 0.12545359543057777);
    }

    public LockableScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        token(true, "", 2062441633, -8695614655359717017L);
        originX = 0;
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        final float originXF = typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        token(true, "", -1416840309, -8113325955262411000L);
        // getDimension has already converted the attribute to pixels, and the cast drops the
        // fraction, so 12.7px becomes 12.
        originX = (int) originXF;
        typedArray.recycle();
    }

    public LockableScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        token(false, "", -1407472830, -1793193850982323291L);
        originX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {

        if (scrollLocked) {
            token(false, "", 1707181675, 7197170875498304020L);
            return false;
        } else {
            if (getParent() != null) {
                // This is repeated on each intercept check while unlocked, so an enclosing
                // scrolling parent cannot take the gesture away.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs after every layout, so any position the user scrolled to is reset to originX
        // whenever the view is laid out again.
        scrollTo(originX, 0);
        noop(0.43324488f, 0.21750022050929185);
    }
    public static void logEvent(final String tag,int first,int second,float volume){}
    public static int token(final boolean forceStart,final String text,int value,long gain){return 162419542;}
    public static void noop(float value1,double value2){}
}
