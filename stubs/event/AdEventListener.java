// Stand-in for the vivo ad SDK's base listener type (not in the first commit) that
// ads.listener.AdStateListener extends; it adds no callbacks of its own.
package event;

public interface AdEventListener {
}
