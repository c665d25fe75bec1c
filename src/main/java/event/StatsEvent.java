/*
 * Carries the same type and data as its parent and adds no state.
 */
package event;

/**
 * A MessageEvent sent through stats.StatsTracker.track, so subscribers to MessageEvent get it.
 */
public class StatsEvent extends MessageEvent {

    public StatsEvent(String type, Object data) {
        super(type, data);
    }
}
