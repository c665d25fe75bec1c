/*
 * Keeps one shared factory that hands out Ticker and Tracker objects, each bound to one Activity.
 * Each object places a centred ProgressBar over that Activity's content frame and can take it off
 * again. reset adds the bar at most once. fire, close, release and destroy all remove it and clear
 * the reference, so a later reset can add a fresh one. Tracker only renames the two calls, start
 * for reset and stop for fire, so it keeps the same single-spinner state.
 */
package timer;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading spinners the ad objects show over the page while an ad loads: a Ticker shows on
 * reset and goes on fire (app.ads4.AdBase fires it 10 s later) or when the ad ends; a Tracker
 * shows from start to stop.
 */
public class TaskRunner {

    /**
     * Created during class initialisation, which the JVM runs once, so getInstance needs no
     * locking.
     */
    private static final TaskRunner INSTANCE = new TaskRunner();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new Ticker, so two tickers for the same Activity keep separate spinners.
     */
    public Ticker createTicker(Activity activity) {
        return new Ticker(activity);
    }

    public Tracker getTracker(Activity activity) {
        return new Tracker(activity);
    }

    public static class Ticker {
        private final Activity activity;
        /**
         * The bar now attached, or null when none is attached. While it is non-null, reset adds
         * nothing.
         */
        private View spinner;

        Ticker(Activity activity) {
            this.activity = activity;
        }

        public void reset() {
            // Repeated resets leave exactly one bar. A null or finishing activity gets none at
            // all.
            if (spinner != null || activity == null || activity.isFinishing()) {
                return;
            }
            // android.R.id.content is the frame holding the activity's layout, so FrameLayout
            // params with Gravity.CENTER centre the bar over the whole page.
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null) {
                spinner = new ProgressBar(activity);
                content.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }

        public void fire() {
            // Checks the parent instead of assuming one, because the bar may already be detached.
            // The field is cleared either way, so calling fire again does nothing.
            if (spinner != null && spinner.getParent() instanceof ViewGroup) {
                ((ViewGroup) spinner.getParent()).removeView(spinner);
            }
            spinner = null;
        }

        public void close() {
            fire();
        }

        public void release() {
            fire();
        }

        public void destroy() {
            fire();
        }
    }

    public static class Tracker extends Ticker {
        Tracker(Activity activity) {
            super(activity);
        }

        public void start() {
            reset();
        }

        public void stop() {
            fire();
        }
    }
}
