/*
 * Declares the remote-settings service. Its fetch calls return nothing and hand their result to a
 * listener: a parsed JSONObject for the user and common configurations, and a raw string for
 * parameter lookups by key or by type.
 */
package app.service;

import org.json.JSONObject;

/**
 * The app's remote settings, as app.account.ConfigManager fetches them; AccountManager hands it out.
 */
public interface ConfigSource {
    interface ConfigJsonListener {
        void onResponse(JSONObject data);
    }

    interface IConfigResponseListener {
        void onResponse(String data);
    }

    void fetchUserConfig(ConfigJsonListener listener);

    void fetchCommonConfig(ConfigJsonListener listener);

    void fetchParameters(String key, IConfigResponseListener listener);

    void fetchParametersByType(int key, IConfigResponseListener listener);

    void refreshConfig();

    String getName();

    String getVersion();
}
