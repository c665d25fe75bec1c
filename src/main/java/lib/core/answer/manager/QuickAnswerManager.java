package lib.core.answer.manager;

import android.app.Activity;

import event.QuickAnswerEvent;

/**
 * Hands a screen that registers for quick-answer events its event.
 */
public final class QuickAnswerManager {

    public interface Listener {
        void onQuickAnswer(QuickAnswerEvent event);
    }

    private static final QuickAnswerManager INSTANCE = new QuickAnswerManager();

    public static QuickAnswerManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity, Listener listener) {
        if (activity != null) {
            // No quick answer is waiting: the home queue's quick-answer step ends at once.
            listener.onQuickAnswer(new QuickAnswerEvent());
        }
    }

    public void unregister(Activity activity) {
    }

    public void release() {
    }
}
