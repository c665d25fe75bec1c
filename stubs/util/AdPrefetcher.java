// Stand-in for the vivo ad SDK's deep link prefetch (not in the first commit) that
// splash.AbstractSplashAd calls for an ad with a deep link; nothing is fetched ahead.
package util;

import com.vivo.ad.model.b;

public class AdPrefetcher {
    public static void prefetch(b adData) {
    }
}
