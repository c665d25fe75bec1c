/*
 * Both methods are defaults: an implementer that overrides only onError still gets every status
 * change, because onStatusChanged forwards there.
 */
package app.ad.callback;

/**
 * Told each deeplink status the app store broadcasts for a callback id (DeepLinkManager); the vivo
 * splash (splash.AbstractSplashAd) takes it as onError.
 */
public interface DeepLinkListener {
    default void onStatusChanged(DeepLinkStatus status) {
        onError(status);
    }

    default void onError(DeepLinkStatus status) {
    }
}
