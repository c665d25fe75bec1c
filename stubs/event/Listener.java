// Stand-in for an ad SDK's event object (not in the first commit) that app.ads.callback.AdCallbacks
// passes to the ad's callbacks; AdCallbacks reads nothing from it.
package event;

public class Listener {
}
