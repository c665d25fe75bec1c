// Stand-in for the vivo ad SDK's reward video request parameters, under the name the app imports
// them by (app.adconfig.RewardAdConfig): the ad id and back-link, kept as given.
package app.adconfig;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardAdConfig {
    final String adId;

    private RewardAdConfig(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public static class Builder {
        private final String adId;

        public Builder(String adId) {
            this.adId = adId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public RewardAdConfig build() {
            return new RewardAdConfig(adId);
        }
    }
}
