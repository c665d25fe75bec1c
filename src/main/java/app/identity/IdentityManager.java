/*
 * Lazily creates a single identifier provider through the factory and serves identifiers from it
 * off the main thread. It returns null when no provider exists, when the provider yields null, or
 * when the lookup throws.
 */
package app.identity;

import android.content.Context;
import android.os.Looper;

import app.idprovider.IdProviderFactory;

public class IdentityManager {
    public static boolean initialized;
    public static IdProvider provider;

    public static void initProvider(Context context) {
        // Once initialized is set, the factory is never called again, even if it returned null, so
        // a failed creation stays failed.
        if (provider == null && !initialized) {
            synchronized (IdentityManager.class) {
                if (provider == null && !initialized) {
                    provider = IdProviderFactory.create(context);
                    initialized = true;
                }
            }
        }
    }

    /**
     * Holds the same class monitor that initProvider locks, so its nested synchronized block
     * simply re-enters.
     */
    public static synchronized String fetchIdentifier(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        initProvider(context);
        IdProvider p = provider;
        if (p == null) {
            return null;
        }
        try {
            return p.getIdentifier(context);
        } catch (Exception e) {
            return null;
        }
    }
}
