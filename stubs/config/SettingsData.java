// Stand-in for the vivo ad SDK's settings constants (not in the first commit): the ad type
// splash.FeedAdView reports under, the app's own feed type (app.ads.nativead.AdConstants).
package config;

import app.ads.nativead.AdConstants;

public class SettingsData {
    public static class AdType {
        public static final Integer FEED = AdConstants.AdType.FEED;
    }
}
