// Stand-in for the vch.qqf base SDK: setClickEvent makes a view's click run the given action;
// throttle runs an action at once unless the same key (a string or a view) ran one less than the
// given number of milliseconds ago, in which case the call is dropped.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {

    private static final Map<String, Long> KEY_TIMES = new HashMap<>();
    private static final Map<View, Long> VIEW_TIMES = new WeakHashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view != null) {
            view.setOnClickListener(v -> action.run());
        }
    }

    public static void throttle(String key, Runnable action, long intervalMs) {
        if (pass(KEY_TIMES, key, intervalMs)) {
            action.run();
        }
    }

    public static void throttle(View view, Runnable action, long intervalMs) {
        if (pass(VIEW_TIMES, view, intervalMs)) {
            action.run();
        }
    }

    private static synchronized <K> boolean pass(Map<K, Long> lastRuns, K key, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        lastRuns.put(key, now);
        return true;
    }
}
