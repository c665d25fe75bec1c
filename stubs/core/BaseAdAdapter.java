// Stand-in for the network SDK's settings holder (not in the first commit) that
// net.seldania.DowngradeController reads: the SDK's preferences and its remote config flag for
// congestion control.
package core;

import android.content.SharedPreferences;

public class BaseAdAdapter {
    public final SharedPreferences prefs;
    public final Config config;

    public BaseAdAdapter(SharedPreferences prefs, Config config) {
        this.prefs = prefs;
        this.config = config;
    }

    public interface Config {
        boolean isCongestionControlEnable();
    }
}
