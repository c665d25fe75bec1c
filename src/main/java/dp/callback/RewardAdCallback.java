/*
 * Declares a callback that takes an event listener and can be refreshed.
 */
package dp.callback;

public interface RewardAdCallback {
  void setListener(@annotations.NonNullAnnotation events.Listener listener);
  void refresh();
}
