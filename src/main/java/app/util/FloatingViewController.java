package app.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adlib.sdk.core.widget.OverlayView;
import com.app.sdk.core.lifecycle.ActivityTracker;

/**
 * The layer a reward video shows over its page when the server config asks for video tips: made
 * on start, laid over the page in front on showOverlay, taken away when the video ends.
 */
public class FloatingViewController {

    /**
     * Used only to create the overview; the overlay is shown over whichever activity is on top.
     */
    private final Activity activity;
    /**
     * Null until start() is called and again after destroy().
     */
    private OverlayView overlay;

    public FloatingViewController(Activity activity) {
        this.activity = activity;
    }

    /**
     * start() must come before showOverlay, otherwise showOverlay does nothing. Calling it again
     * replaces the overlay, and the old one stays attached if it was showing.
     */
    public void start() {
        if (activity != null) {
            overlay = new OverlayView(activity);
        }
    }

    public void showOverlay() {
        Activity top = ActivityTracker.getInstance().getTopActivity();
        // A view that already has a parent cannot be added again, so a second showOverlay does
        // nothing. It also does nothing when there is no top activity.
        if (overlay == null || overlay.getParent() != null || top == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) top.getWindow().getDecorView();
        // The decor view is a FrameLayout, so the gravity puts the overlay at the bottom end
        // corner, sized to its content.
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    public void dismiss() {
        // Works even when the top activity has changed since showOverlay, because it removes the
        // overlay from whatever parent it has.
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public void release() {
        dismiss();
    }

    /**
     * After destroy, showOverlay does nothing until start() creates a new overlay.
     */
    public void destroy() {
        dismiss();
        overlay = null;
    }
}
