// Stand-in for an ad SDK's event callback (not in the first commit) that app.ads.callback.AdCallbacks
// hands each ad event to on the main thread (AdCallbacks.post...).
package splashui;

import event.Listener;

public interface ISplashUiCallback {
    void onEvent(Listener event);
}
