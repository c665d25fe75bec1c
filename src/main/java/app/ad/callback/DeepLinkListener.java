package app.ad.callback;

/**
 * Told each deeplink status the app store broadcasts for a callback id (DeepLinkManager).
 */
public interface DeepLinkListener {
    void onStatusChanged(DeepLinkStatus status);
}
