/*
 * Keeps at most one pending RewardCallback per route in a static map. saveFrom replaces any
 * earlier callback for the same route, and report removes the callback before calling it, so each
 * saved callback fires at most once.
 */
package popup;

import java.util.HashMap;
import java.util.Map;

import ads.RewardCallback;

/**
 * The callbacks of the reward dialogs that are open, by the route they were opened from: report
 * hands the clicked button's data to the route's callback, once.
 */
public class AppInfo2 {

    private static final Map<String, RewardCallback> callbacks = new HashMap<>();

    public static synchronized void saveFrom(String route, RewardCallback callback) {
        callbacks.put(route, callback);
    }

    public static void report(String route, String data) {
        RewardCallback callback;
        synchronized (AppInfo2.class) {
            callback = callbacks.remove(route);
        }
        if (callback != null) {
            // onResult runs after the lock is released, so a slow callback does not block other
            // threads' saveFrom or report.
            callback.onResult(data);
        }
    }
}
