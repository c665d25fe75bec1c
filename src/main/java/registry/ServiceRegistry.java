/*
 * An eager singleton with a private constructor; get is generic, so callers receive the requested
 * type without a cast.
 */
package registry;

/**
 * Lookup of shared services by type, asked by log.Logger for a Log to write through. Nothing in this
 * app registers a service, so get answers null and Logger writes through android.util.Log.
 */
public final class ServiceRegistry {

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        return null;
    }
}
