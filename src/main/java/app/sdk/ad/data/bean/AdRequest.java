/*
 * The id and channel are fixed at construction. The source, description and board fields start
 * null and are filled afterward through setters.
 */
package app.sdk.ad.data.bean;

/**
 * 广告位解析结果：某个广告位在某个渠道上的广告 ID
 * <br/><br/>
 * A resolved ad position: the ad id of one position on one channel (from AdConfigParser's server
 * config, picked by app.util.AdSelector), with the board it belongs to.
 */
public class AdRequest {
    /**
     * The identity of the request; neither value changes after construction.
     */
    private final String adId;
    private final String channel;
    /**
     * Descriptive fields, null until a setter runs; nothing here validates them.
     */
    private String source;
    private String desc;
    private String adModule;
    private String adModuleName;

    public AdRequest(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
    }

    public String getAdId() {
        return adId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }
}
