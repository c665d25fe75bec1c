/*
 * Registers a lifecycle callback on the Application that adds a FloatView to an Activity's content
 * frame each time that Activity starts, with the given listener as its click handler. The manager
 * instance itself is the view's tag. A restarted Activity that already holds the button is
 * therefore skipped, and each screen gets at most one button. Only onActivityStarted does
 * anything; the other callbacks are empty.
 */
package ui.floating;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import app.client.ad.widget.floating.FloatView;

/**
 * Puts the draggable floating button on each screen the app opens once the Application registers
 * its listener.
 */
public final class FloatingManager {

    private static final FloatingManager INSTANCE = new FloatingManager();

    public static FloatingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call adds a separate callback. All of them look for the same tag, so they still leave
     * one button per screen.
     */
    public void register(Application application, DefaultListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                // onActivityStarted runs again every time a screen comes back to the front.
                // findViewWithTag searches the whole content subtree, so this check stops a second
                // button being stacked on top of the first.
                if (content != null && content.findViewWithTag(FloatingManager.this) == null) {
                    FloatView floatView = new FloatView(activity);
                    floatView.setTag(FloatingManager.this);
                    floatView.setClickListener(listener);
                    // Added last, at wrap size, so it draws above the page's own layout in the
                    // frame.
                    content.addView(floatView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
