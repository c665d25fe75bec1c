/*
 * Every hook is a default method, so a listener implements only the ones it uses. The two entry
 * points each fan one event out to six hooks in the fixed order shown, so one SplashManager call
 * reaches every name the listeners use.
 */
package callbacks;

/**
 * What SplashManager tells its listeners: onSplashShow when the splash ad shows (ad code, ad
 * network code, extras) and onSplashFinish when the splash ends (0 skipped, 1 closed or timed
 * out, 2 failed to load, 3 intercepted, 4 load timeout). The app's listeners take these under
 * their own names; each call is handed on to all of them, and a listener overrides its pair.
 */
public interface SplashCallback {

    default void onSplashFinish(int reason) {
        // A listener that overrides onSplashFinish itself stops this fan-out unless it calls
        // SplashCallback.super.onSplashFinish.
        onSplashDone(reason);
        onSplashSuccess(reason);
        onPageSelected(reason);
        onSplashEvent(reason);
        onErrorCode(reason);
        onResult(reason);
    }

    default void onSplashShow(String adCode, String adNetworkCode, String extras) {
        // The three show values go unchanged to each hook in turn; a hook can stop the ones after
        // it only by throwing.
        onSplashError(adCode, adNetworkCode, extras);
        onSplashFailed(adCode, adNetworkCode, extras);
        onAdResult(adCode, adNetworkCode, extras);
        onSplashTrack(adCode, adNetworkCode, extras);
        onDetails(adCode, adNetworkCode, extras);
        onMessage(adCode, adNetworkCode, extras);
    }

    default void onSplashDone(int reason) {
    }

    default void onSplashSuccess(int reason) {
    }

    default void onPageSelected(int reason) {
    }

    default void onSplashEvent(int reason) {
    }

    default void onErrorCode(int reason) {
    }

    default void onResult(int reason) {
    }

    default void onSplashError(String adCode, String adNetworkCode, String extras) {
    }

    default void onSplashFailed(String adCode, String adNetworkCode, String extras) {
    }

    default void onAdResult(String adCode, String adNetworkCode, String extras) {
    }

    default void onSplashTrack(String adCode, String adNetworkCode, String extras) {
    }

    default void onDetails(String adCode, String adNetworkCode, String extras) {
    }

    default void onMessage(String adCode, String adNetworkCode, String extras) {
    }
}
