/*
 * Would choose a vendor device-id provider, but none is built in, so this always yields null.
 */
package app.idprovider;

import android.content.Context;

import app.identity.IdProvider;

/**
 * Picks the device-id provider of the phone's vendor. This app carries none (no vendor id service
 * is built in), so there is no provider and app.identity.IdentityManager answers null.
 */
public class IdProviderFactory {

    /**
     * Ignores the context and always returns null, so every caller must handle a missing provider.
     */
    public static IdProvider create(Context context) {
        return null;
    }
}
