// Stand-in for the vch.qqf base SDK's ad manager. Ad services are not rebuilt (project rules): this
// plain stand-in ignores no ad code, so every slot the app asks about goes on to its own ad loaders.
package vch.qqf.common.ad;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}
