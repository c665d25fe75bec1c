// Stand-in for the vivo ad SDK's splash request parameters, under the name the app imports them by
// (adsdk.SplashParams): only the ad id is used by the stand-in.
package adsdk;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashParams {
    private final String adId;

    private SplashParams(String adId) {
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

        public Builder setTimeout(int timeout) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public SplashParams build() {
            return new SplashParams(adId);
        }
    }
}
