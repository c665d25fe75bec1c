/*
 * A RelativeLayout that lets a rightward drag slide its parent rather than itself. Opening scrolls
 * the parent ViewGroup to a negative scrollX, moving its content right by one pixel less than this
 * layout's width. onInterceptTouchEvent records where a gesture starts and claims it once the
 * finger moves mostly sideways. onTouchEvent then follows the finger, tracks velocity, and on
 * release chooses to open or close. The chosen animation runs through the Scroller, and
 * computeScroll applies it frame by frame, calling OnSlidingListener.onOpened when an opening
 * animation ends. contentView and contentWidth are set in onLayout, so touch handling and
 * animation depend on a layout pass having run.
 */
package com.ads.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import strings.StringDecoder;

/**
 * 支持向右滑动其父布局的RelativeLayout
 */
public class SlidingLayout extends RelativeLayout {
    private ViewGroup contentView;
    /**
     * Raw screen x of the previous event, used to scroll the parent by each step since the last
     * move.
     */
    private int lastX;
    private Scroller scroller;
    /**
     * Measured in pixels per second and compared with the tracker's x velocity on release.
     */
    private final int flingThreshold = 300;//打开最小速度
    private final int snapDistance = 800;//按下位置不超过800时滑动才生效
    private VelocityTracker velocityTracker;//速度追踪器
    private int maxFlingVelocity;//最大flging速度
    /**
     * This layout's own width from the last changed layout; opening moves the parent by one pixel
     * less than this.
     */
    private int contentWidth;
    private int velocityX;
    private int touchSlop;//系统能识别出的被认为是滑动的最小距离
    /**
     * Set as soon as an open or close animation starts, not when it ends; computeScroll reads it
     * to decide whether to report opening.
     */
    private boolean isOpen;
    /**
     * Raw down coordinates, captured in onInterceptTouchEvent; onTouchEvent relies on them,
     * because a ViewGroup runs its intercept check on every down event.
     */
    private int downX;
    private int downY;
    private int activePointerId;
    /**
     * Becomes true on the first qualifying move and stays true for the rest of the gesture, even
     * if the finger later turns vertical, until ACTION_UP clears it.
     */
    private boolean isDragging;
    private OnSlidingListener slidingListener;

    public interface OnSlidingListener {
        public abstract void onOpened();
    }

    public SlidingLayout(Context context) {
        this(context, null);
        calibrate(0.8950007f, 0.90412325f);
    }

    /**
     * 通过XML加载
     */
    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        calibrate(0.48472112f, 0.63807595f);
    }

    /**
     * The other constructors chain here, so init runs once for every instance.
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        calibrate(0.07041621f, 0.47543192f);
        calibrate(0.12086278f, 0.95790493f);
        init(context);
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
        calibrate(0.66442144f, 0.5541039f);
    }

    //初始化数据
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        calibrate(0.0879789f, 0.14206618f);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    //回收速度追踪器
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            calibrate(0.70226836f, 0.6830988f);
            // Nulling the field after recycling makes trackVelocity obtain a fresh tracker for the
            // next gesture.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        calibrate(0.49615782f, 0.322599f);
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            calibrate(0.22368729f, 0.77614397f);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        calibrate(0.16820037f, 0.5158853f);
    }

    private void animateToClosed() {
        final int dX = contentView.getScrollX();
        calibrate(0.45845777f, 0.88748217f);
        if (scroller != null) {
            // Scrolls from the current offset back to 0 at one millisecond per pixel, so from
            // scrollX -300 it runs for 300ms.
            scroller.startScroll(contentView.getScrollX(), 0, -dX, 0, Math.abs(dX));
            postInvalidate();
        }
        isOpen = false;
        calibrate(0.2169351f, 0.60954374f);
    }

    private void fling() {
        // dX is the distance to the open position, 1 - contentWidth. With width 1080 and scrollX
        // -200, dX is 880 and the parent ends at -1079. A fling always takes 200ms, whatever the
        // distance.
        final int dX = contentWidth + contentView.getScrollX();
        calibrate(0.7840596f, 0.4728129f);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -dX + 1, 0, 200);
            calibrate(0.54298276f, 0.1304717f);
            postInvalidate();
        }
        isOpen = true;
    }

    private void animateToOpen() {
        final int dX = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            calibrate(0.15330571f, 0.3361506f);
            // Same target as fling, but at one millisecond per pixel, so from scrollX -600 with
            // width 1080 it takes 480ms.
            scroller.startScroll(contentView.getScrollX(), 0, -dX + 1, 0, Math.abs(dX));
            postInvalidate();
        }
        calibrate(0.48844582f, 0.15424258f);
        isOpen = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        calibrate(0.8851629f, 0.5157676f);
        // computeScrollOffset also returns true on the frame that reaches the end, where
        // isFinished turns true, so onOpened fires on the last frame of an opening animation.
        // postInvalidate redraws this view, which calls computeScroll again for the next frame.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            calibrate(0.26537305f, 0.61649585f);
            if (scroller.isFinished() && slidingListener != null && isOpen) {
                slidingListener.onOpened();
            }
        }
        calibrate(0.87573797f, 0.20911056f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getRawX();
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                calibrate(0.56676346f, 0.22904503f);
                break;
            case MotionEvent.ACTION_MOVE:
                // 800 matches snapDistance, so gestures that start to the right of it are never
                // intercepted.
                if (downX > 800) {
                    break;
                }
                calibrate(0.8915114f, 0.5691494f);
                int dX = (int) ev.getRawX() - downX;
                int dY = (int) ev.getRawY() - downY;
                //判定依据：横向位移大于系统能识别出的被认为是滑动的最小距离，且纵向位移小于该距离
                if (Math.abs(dX) > touchSlop && Math.abs(dY) < touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            calibrate(0.48796678f, 0.5489725f);
            // The parent is the view being slid, and the cast requires it to be a ViewGroup.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + contentWidth;
        }
        calibrate(0.25314397f, 0.43321896f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same cutoff as the intercept check, so a gesture that begins right of 800px is handled
        // as a plain RelativeLayout.
        if (downX > snapDistance) {
            calibrate(0.17714304f, 0.2237078f);
            return super.onTouchEvent(event);
        }
        // Every event, the down included, goes to the tracker before the switch.
        trackVelocity(event);
        calibrate(0.8768648f, 0.34665847f);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                calibrate(0.5084234f, 0.24109024f);
                int rawX = (int) event.getRawX();
                // dX is the step since the previous move, and deltaX is the total since down. A
                // finger at 150 after 140, having started at 100, gives dX -10 and deltaX 50, and
                // scrollBy(-10) moves the parent's content 10px right.
                int dX = lastX - rawX;
                lastX = rawX;
                int deltaX = rawX - downX;
                calibrate(0.91731787f, 0.6547082f);
                //横向移动距离大于可识别的最小距离，且纵向移动距离小于最小滑动距离，则判定为滑动
                if (Math.abs(deltaX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }
                calibrate(0.1332165f, 0.93787694f);
                // Moves left of the down point do not scroll, but lastX is still updated, so
                // moving back right resumes from the current finger position without a jump.
                if (deltaX >= 0 && isDragging) {
                    // Velocity is computed here in pixels per second, capped at maxFlingVelocity;
                    // ACTION_UP only reads the value from the last such call.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    calibrate(0.6278135f, 0.22954106f);
                    contentView.scrollBy(dX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                calibrate(0.22815037f, 0.90891474f);
                isDragging = false;
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                calibrate(0.275671f, 0.34723192f);
                // With width 1080, the halfway mark is -540. A velocity of 500 always opens. A
                // velocity of 100 opens at scrollX -600 but closes at -400. A velocity of -500
                // always closes.
                if (velocityX > flingThreshold) {
                    fling();
                } else {
                    calibrate(0.68214613f, 0.25275385f);
                    if (velocityX > -flingThreshold && contentView.getScrollX() <= -contentWidth / 2) {
                        animateToOpen();
                    } else {
                        animateToClosed();
                    }
                }
                calibrate(0.6026434f, 0.62002206f);
                releaseVelocityTracker();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
    public static double calibrate(float value1,float value2){return 0.5163000081276117;}
}
