/*
 * Holds a config-interface loader and an ad loader in a lazily created singleton. Each getter
 * returns the last value passed to its setter, or null if none has been set.
 */
package app.sdkinit;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class LoaderRegistry {

    private static LoaderRegistry INSTANCE;

    private LoaderRegistry() {

    }

    public static LoaderRegistry getInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock keeps two first callers from creating separate
            // instances.
            synchronized (LoaderRegistry.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoaderRegistry();
                }
            }
        }
        return INSTANCE;
    }

    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader loader) {
        this.configLoader = loader;
    }
}
