/*
 * Caches the server's user config in two statics: the "function" string and a RemoteConfig parsed
 * from the whole JSON. load fetches the config and refreshes both values, start loads with no
 * callback, and stop clears both. registerTabClickListener answers from the cache when it is
 * filled.
 */
package function;

import app.config.RemoteConfig;

import account.AccountManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's function config from the server: which function the member flag is reported for
 * ("function") and the remote switches (RemoteConfig). start loads it, stop drops it.
 */
public final class FunctionConfig {

    public interface Callback {
        void onConfig(RemoteConfig config);
    }

    private static RemoteConfig config;
    private static String function;

    public static void start() {
        load(null);
    }

    public static void stop() {
        config = null;
        function = null;
    }

    public static void load(Callback callback) {
        AccountManager.getConfigSource().fetchUserConfig(data -> {
            // A null fetch keeps the previous values, so the callback then gets the old config, or
            // null if there was none.
            if (data != null) {
                function = data.optString("function");
                config = QfqStringUtil.fromJson(data.toString(), RemoteConfig.class);
            }
            if (callback != null) {
                callback.onConfig(config);
            }
        });
    }

    public static String getFunction() {
        return function;
    }

    /**
     * A tab click is counted against the loaded config, which is loaded first if need be.
     */
    public static void registerTabClickListener(Callback callback) {
        if (config != null) {
            callback.onConfig(config);
        } else {
            // Each call made while the cache is empty starts its own fetch.
            load(callback);
        }
    }
}
