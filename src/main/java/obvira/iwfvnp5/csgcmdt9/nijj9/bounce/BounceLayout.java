/*
 * Moves this view around a rectangle of its parent: X is animated linearly from the current
 * position toward the far left or right limit, and Y is derived from the horizontal distance at a
 * random angle. When Y reaches the bottom or top, the animation is cancelled, and the end listener
 * starts a new leg from where the view stopped, with the vertical direction reversed. Setting the
 * view VISIBLE starts the movement. Any other visibility, detaching from the window or release()
 * stops it for good. A bound lifecycle pauses and resumes the running animator.
 */
package obvira.iwfvnp5.csgcmdt9.nijj9.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BounceLayout extends RelativeLayout {
    private final Random random = new Random();
    /**
     * Area the view moves within, in the parent's coordinates; while empty, the parent's visible
     * rect is used in its place.
     */
    private final Rect movingRange;
    private int startX;
    private int targetX;
    private int startY;
    private int angle = 60;
    private ValueAnimator animator;
    /**
     * Horizontal direction of the current leg: true means the view heads toward the left limit.
     */
    private boolean atRightEdge;
    private boolean movingUp;
    /**
     * Set by release() so that an ending animation does not start another leg.
     */
    private boolean detached;
    private boolean hidden;
    private long maxDuration = 5000;
    private LifecycleObserver lifecycleObserver;


    public BounceLayout(@NonNull Context context) {
        this(context, null);
    }

    public BounceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public BounceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleArr) {
        super(context, attrs, defStyle, defStyleArr);
        movingRange = new Rect();
        // A raised Z makes this view draw above siblings that have a lower Z.
        setTranslationZ(10f);
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    /**
     * Only the observer held in the field is removed, and only from the lifecycle passed in; a
     * null lifecycle is ignored.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Listeners are removed before cancel() so the end callback, which cancel() still fires,
     * cannot restart the bounce.
     */
    public void release() {
        detached = true;
        hidden = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    /**
     * The direction flips only when X sits exactly on a limit; otherwise the previous direction is
     * kept. For example, with left 0, right 1000 and width 200, x 800 sets atRightEdge and gives
     * targetX 0.
     */
    private void updateEdges() {
        int width = getWidth();
        float x = getX();
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        if (x == movingRange.right - width) {
            atRightEdge = true;
        }
        startX = (int) x;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    private void ensureMovingRange() {
        // The cast assumes the parent is a ViewGroup.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void startBouncing() {
        // Nothing moves unless the range is both wider and taller than the view.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        // The angle falls between 30 and 69 degrees.
        angle = random.nextInt(40) + 30;
        updateEdges();
        animator = ObjectAnimator.ofInt(startX, targetX);
        int moveWidth = Math.abs(startX - targetX);
        // Works out to 6 ms per pixel, so an 800 px leg lasts 4800 ms.
        long duration = (long) (moveWidth / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animator1 -> onAnimationUpdate(moveWidth, animator1));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // cancel() from onAnimationUpdate lands here too, which is how each bounce begins
                // a new leg.
                if (detached) {
                    hidden = false;
                } else {
                    startBouncing();
                }
            }
        });
        animator.start();
    }

    private void onAnimationUpdate(int moveWidth, ValueAnimator value) {
        int currX = (int) value.getAnimatedValue();
        setX(currX);
        int tempX = atRightEdge ? moveWidth - currX : currX - startX;
        // Vertical offset follows the horizontal distance at the chosen angle
        int currY = (int) (movingUp ? startY - (tempX / Math.tan(Math.toRadians(angle))) : startY + (tempX
                / Math.tan(Math.toRadians(angle))));
        setY(currY);
        // Hitting the bottom or top cancels the leg. The end listener then restarts it from this
        // point with movingUp reversed.
        if (!movingUp && currY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }
        if (movingUp && currY <= 0) {
            movingUp = false;
            animator.cancel();
        }
    }

    public void hideView(boolean delayHide) {
        if (hidden) {
            return;
        }
        // The flags are set after this call because setVisibility(INVISIBLE) runs release(), which
        // resets them.
        if (delayHide) {
            setVisibility(INVISIBLE);
        }
        // With hidden set, the setVisibility(VISIBLE) in showView reaches this method again and
        // returns early, so it does not recurse.
        hidden = true;
        detached = false;
        // Without a range, the code waits for a layout pass, so the view size and the parent rect
        // are known first.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showView(delayHide);
                }
            });
        } else {
            showView(delayHide);
        }
    }

    private void showView(boolean delayShow) {
        ensureMovingRange();
        if (delayShow) {
            setRandomPosition();
        } else {
            clampPosition();
        }
        setVisibility(VISIBLE);
        startBouncing();
    }

    private void clampPosition() {
        int width = getWidth();
        int height = getHeight();
        // When there is room, the view is placed at the right limit and at Y 0.
        int maxWidthMargin = movingRange.right - width;
        int maxHeightMargin = movingRange.bottom - height;
        if (maxWidthMargin > 0) {
            setX(maxWidthMargin);
        }
        if (maxHeightMargin > 0) {
            setY(0);
        }
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        int maxWidthMargin = movingRange.right - width;
        int maxHeightMargin = movingRange.bottom - height;
        if (maxWidthMargin > 0) {
            // Adds a random offset below right minus width to the left edge.
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
        }
        if (maxHeightMargin > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public boolean isAnimating() {
        // A paused animator still reports running, so it is excluded here.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            release();
        } else {
            // Clearing detached and then calling hideView starts the bounce each time the view
            // becomes visible, unless it is already marked hidden.
            detached = false;
            hideView(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

}
