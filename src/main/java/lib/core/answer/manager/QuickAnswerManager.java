package lib.core.answer.manager;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

import event.QuickAnswerEvent;

/**
 * Keeps the screens that listen for quick-answer events, each with its listener.
 */
public final class QuickAnswerManager {

    public interface Listener {
        void onQuickAnswer(QuickAnswerEvent event);
    }

    private static final QuickAnswerManager INSTANCE = new QuickAnswerManager();
    private final Map<Activity, Listener> listeners = new WeakHashMap<>();

    public static QuickAnswerManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity, Listener listener) {
        if (activity != null) {
            listeners.put(activity, listener);
            // No quick answer waits in this program: the home queue's quick-answer step ends at once.
            listener.onQuickAnswer(new QuickAnswerEvent());
        }
    }

    public void unregister(Activity activity) {
        listeners.remove(activity);
    }

    public void release() {
        listeners.clear();
    }
}
