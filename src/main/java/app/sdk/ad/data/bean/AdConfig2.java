/*
 * Immutable: both ids are set once in the constructor, and either may be null if the caller passes
 * null, since nothing checks them.
 */
package app.sdk.ad.data.bean;

/**
 * 聚合平台广告位配置（应用初始化时传入）
 * <br/><br/>
 * The mediation platform's ad ids the app hands in at start (SdkConfig's provider, AdCallback's
 * platform): app.util.AdSelector asks the ad core for them before the server config.
 */
public class AdConfig2 {
    private final String reward;
    private final String splash;

    public AdConfig2(String reward, String splash) {
        this.reward = reward;
        this.splash = splash;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }
}
