/*
 * Fetches user, common and typed parameter config, and keeps the user label anchor from the user
 * config. The two config fetches go to AppConfigManager. Parameter fetches go to one AbTestManager
 * created on first use. refreshConfig fires all three kinds of request, but only the user config
 * result has a consumer.
 */
package app.account;

import org.json.JSONObject;

import app.util2.DecimalFormatUtil;

import app.service.ConfigSource;
import app.service.NameProvider;

import adconfig.AbTestManager;
import config.AppConfigManager;

/**
 * Passes config fetches through to the config singletons and a lazily made AbTestManager; a null
 * listener is allowed and means the result is ignored.
 */
public class ConfigManager implements ConfigSource {

    /**
     * Created lazily by getConfigStore and reused for every later parameter fetch.
     */
    private AbTestManager configStore;

    private String labelAnchor;

    @Override
    public void fetchUserConfig(ConfigSource.ConfigJsonListener listener) {
        // fetchUserConfig and fetchCommonConfig issue the same AppConfigManager request, so
        // listeners of either receive the same data.
        AppConfigManager.getInstance().request(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
        });
    }

    @Override
    public void fetchCommonConfig(ConfigSource.ConfigJsonListener listener) {
        AppConfigManager.getInstance().request(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
        });
    }

    @Override
    public void fetchParameters(String key, ConfigSource.IConfigResponseListener listener) {
        // The string key is turned into an int type by DecimalFormatUtil, and the fetch then
        // proceeds as in fetchParametersByType.
        int type = DecimalFormatUtil.getIntConfig(key);
        getConfigStore().fetchData(type, data -> {
            if (listener != null) {
                // A null response is reported as an empty string. Otherwise the "parameters" field
                // is returned, which optString gives as "" when it is absent.
                listener.onResponse(data == null ? "" : data.optString("parameters"));
            }
        });
    }

    @Override
    public void fetchParametersByType(int key, ConfigSource.IConfigResponseListener listener) {
        getConfigStore().fetchData(key, data -> {
            if (listener != null) {
                listener.onResponse(data == null ? "" : data.optString("parameters"));
            }
        });
    }

    private AbTestManager getConfigStore() {
        if (configStore == null) {
            configStore = new AbTestManager();
        }
        return configStore;
    }

    private void updateLabelAnchor(JSONObject data) {
        // A null config clears the anchor to null, while a config without the field sets it to ""
        // through optString.
        labelAnchor = data != null ? data.optString("userLabelAnchor") : null;
    }

    @Override
    public void refreshConfig() {
        // Type 0 and the common config are fetched with null listeners, so their results are
        // dropped here.
        fetchParametersByType(0, null);
        fetchCommonConfig(null);
        fetchUserConfig(data -> updateLabelAnchor(data));
    }

    @Override
    public String getName() {
        return NameProvider.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
