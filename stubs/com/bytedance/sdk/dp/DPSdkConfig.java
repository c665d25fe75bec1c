// Stand-in for Pangle's content SDK settings (DPSdkConfig): debug flag, live settings, privacy.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    final LiveConfig liveConfig;

    private DPSdkConfig(Builder builder) {
        liveConfig = builder.liveConfig;
    }

    /** Accepted: the placeholder content has no teenager mode to switch. */
    public void setPrivacyController(IDPPrivacyController privacyController) {
    }

    public static class Builder {
        private LiveConfig liveConfig;

        /**
         * The debug flag is dropped here, while Pangle's builder keeps it to turn on the SDK's
         * debug logging.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            this.liveConfig = liveConfig;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }

    public static class LiveConfig {
        String generalAppId;

        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }
    }
}
