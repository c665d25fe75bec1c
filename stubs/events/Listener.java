// Stand-in for the listener type (not in the first commit) that dp.callback.RewardAdCallback.setListener
// takes; nothing implements or calls it.
package events;

public interface Listener {
}
