// Stand-in for an ad SDK's event callback (not in the first commit) that app.ads.callback.AdCallbacks
// hands each ad event to on the caller's thread (AdCallbacks.dispatch...).
package reward;

import event.Listener;

public interface IRewardCallback {
    void onEvent(Listener event);
}
