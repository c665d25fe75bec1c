// Stand-in for the vivo ad SDK's JavaScript-bridge callback base (not in the first commit) that
// ads.listener.JsBridgeCallback extends; the callbacks themselves are declared there.
package bridge;

public abstract class BridgeCallback {
}
