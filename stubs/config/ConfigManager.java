// Stand-in for the vivo ad SDK's server settings (not in the first commit) that
// splash.AbstractSplashAd reads its splash timeout from; no settings are fetched, so it is 0 and the
// request's own timeout applies.
package config;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public long getSplashTimeout() {
        return 0;
    }
}
