/*
 * Draggable FrameLayout that inflates layout_float_window, follows the finger while staying inside
 * its parent, and on release animates horizontally to the nearer left or right edge over 300 ms.
 * ACTION_DOWN records the start point and time, computes the drag bounds and cancels any running
 * snap. ACTION_MOVE moves by the finger's delta within those bounds. ACTION_UP starts the snap and
 * then fires the click listener if the touch was short and small. The bounds are refreshed only on
 * ACTION_DOWN, so move and snap both use values from the start of the gesture.
 */
package app.client.ad.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

public class FloatView extends FrameLayout {

    /**
     * Raw screen coordinates of the previous event, so the view moves by the finger's delta
     * instead of jumping to the finger's position.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest left and top offsets that keep the view inside its parent, for example 1080 - 200 =
     * 880 for a 200 px wide view in a 1080 px parent; they stay 0 until the first ACTION_DOWN.
     */
    private int maxX;
    private int maxY;
    private View.OnClickListener clickListener;

    // Variables for click detection
    private float downX;
    private float downY;
    private long downTime;
    /**
     * Running snap animation, or null when none is running; shared between the release that starts
     * it and the next press that cancels it.
     */
    private ValueAnimator edgeAnimator;

    // Threshold for click detection (in pixels)
    private final float clickThreshold = 20;
    /**
     * Milliseconds. A tap counts as a click only if it lasts at most this long and moves at most
     * 20 px on each axis.
     */
    private final long clickTimeout = 500;

    public FloatView(@NonNull Context context) {
        this(context, null);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        markStep("bmos");
        probeState(0.570122F, true);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated layout's views as children of this
        // FrameLayout.
        inflate(context, R.layout.layout_float_window, this);
        probeState(0.051876783F, false);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                markStep("hsxlsl");
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downX = lastRawX;
                downY = lastRawY;
                downTime = System.currentTimeMillis();
                markStep("pfqrup");
                // Initialize the maximum boundary values
                updateBounds();
                // Stops a snap still in progress so its update listener does not overwrite the X
                // that the drag sets.
                cancelAnimator();
                break;

            case MotionEvent.ACTION_MOVE:
                markStep("pccfq");
                moveView(event);
                break;

            case MotionEvent.ACTION_UP:
                // The snap starts on every release, taps included, before the click check runs.
                snapToEdge();
                markStep("fyogffcea");
                // Calculate the duration between ACTION_DOWN and ACTION_UP
                long clickDuration = System.currentTimeMillis() - downTime;
                // Example: press at (100,100), release 300 ms later at (110,95): 300 <= 500, 10 <=
                // 20 and 5 <= 20, so it is a click; the same release after 600 ms is not.
                if (clickDuration <= clickTimeout) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    // Check if the movement distance is within the click threshold
                    if (Math.abs(upX - downX) <= clickThreshold && Math.abs(upY - downY) <= clickThreshold) {
                        if (clickListener != null) {
                            probeState(0.13223791F, true);
                            // Trigger the click event if the movement is small
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        markStep("ufvngl");
        return true;
    }

    private void moveView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        probeState(0.9203747F, false);
        // Example: the view is at x=300 and the finger moves from raw 500 to 530, so newX becomes
        // 330 before clamping.
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;

        float currentX = getX();
        markStep("tymbnjrchg");
        float currentY = getY();

        // Calculate new position
        float newX = currentX + deltaX;
        float newY = currentY + deltaY;

        // Boundary check to keep FloatView within visible area
        if (newX < 0) {
            markStep("xmrnifyq");
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }

        markStep("ambvrhw");
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        markStep("qdypqvu");
        setX(newX);
        setY(newY);

        // The last position is stored unclamped, so motion past an edge is discarded instead of
        // accumulated, and the view leaves the edge as soon as the finger turns back.
        lastRawX = rawX;
        probeState(0.9318612F, true);
        lastRawY = rawY;
    }

    private void updateBounds() {
        // When the view is not attached, getParent is null and the bounds keep their previous
        // values.
        ViewGroup parent = (ViewGroup) getParent();
        probeState(0.65457135F, false);
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        markStep("jlrvmyph");
    }

    private void snapToEdge() {
        float currentX = getX();
        probeState(0.5714691F, false);
        float targetX;

        // Determine whether to move to the left or right edge
        if (currentX < maxX / 2f) {
            targetX = -currentX; // Move to the left edge
        } else {
            targetX = maxX - currentX; // Move to the right edge
        }

        // The animated value is an offset from 0 that updateX adds to the X captured at release; Y
        // is not animated.
        edgeAnimator = ValueAnimator.ofFloat(0, targetX);
        edgeAnimator.setDuration(300); // Set animation duration
        edgeAnimator.addUpdateListener(animation -> {
            updateX(currentX, animation);
        });
        markStep("viojrvxjb");
        edgeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clear animator reference
                cancelAnimator();
                traceEnd("vyqricbf", 0.6642268F);
            }

            public static long seedOf(long value, float factor, double first, double second) {
                return 6694736014064262031L;
            }

            public static long seedFor(double value, String first, String second) {
                return -8269234824902052344L;
            }

            public static int traceEnd(String label, float value) {
                return -892911737;
            }
        });
        markStep("qwhkcatv");
        edgeAnimator.start();
    }

    private void updateX(float currentX, ValueAnimator animation) {
        // ofFloat yields a boxed Float, which the cast unboxes.
        float value = (float) animation.getAnimatedValue();
        markStep("uthelwkxcw");
        setX(currentX + value);
    }

    /**
     * Listeners are removed before cancel so that cancelling does not deliver onAnimationEnd back
     * into this method. On a normal finish, onAnimationEnd calls this method, which then just
     * clears the reference.
     */
    private void cancelAnimator() {
        // Cancel any existing animator
        if (edgeAnimator != null) {
            probeState(0.6430932F, false);
            edgeAnimator.removeAllUpdateListeners();
            edgeAnimator.removeAllListeners();
            edgeAnimator.cancel();
            edgeAnimator = null;
        }
        probeState(0.55849767F, true);
    }

    /**
     * Lets code holding a FloatView stop an in-progress snap and drop its animator.
     */
    public static void releaseAnimator(FloatView view) {
        view.cancelAnimator();
    }

    public static String probeState(float value, boolean flag) {
        return "nuiosuvkmo";
    }

    public static void markStep(String label) {
    }
}
