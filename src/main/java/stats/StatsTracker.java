/*
 * track accepts only StatsEvent and reuses send, so every StatsEvent is a MessageEvent;
 * subscribers receive the very object that was posted.
 */
package stats;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;
import event.StatsEvent;

/**
 * Posts the app's events on the default EventBus, where the screens that wait for them subscribe.
 */
public class StatsTracker {

    private static final StatsTracker INSTANCE = new StatsTracker();

    public static StatsTracker getInstance() {
        return INSTANCE;
    }

    public void track(StatsEvent event) {
        send(event);
    }

    public void send(MessageEvent event) {
        EventBus.getDefault().post(event);
    }
}
