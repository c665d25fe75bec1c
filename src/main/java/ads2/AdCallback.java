/*
 * Holds the ad SDK start-up settings that AdManager2.initAds and init pass on to AppInit, together
 * with the nested AdConfigBuilder that assembles them. The constructor is private, so instances
 * come from AdConfigBuilder.build, which copies each builder field into a new AdCallback through
 * the static setX helpers; deviceId is the exception and is assigned directly. Getters return the
 * stored references as they are. The Map and Set given to the builder are shared rather than
 * copied, so later changes to them show in every instance built from it. After build, setEnabled
 * and the public static setters can still change fields.
 */
package ads2;

import java.util.Map;
import java.util.Set;

import app.sdk.ad.data.bean.AdConfig2;
import app.sdk.ad.data.bean.ChannelConfig;
import strings.StringDecoder;

public class AdCallback {
    private AdConfig2 platform;
    private Map<String, Object> extras;
    private boolean debug;
    private String locale;
    private String token;
    private String region;
    /**
     * Filled by build from the builder's debugKeys field; stays null when the builder's setKeys
     * was never called.
     */
    private Set<String> keys;
    private ChannelConfig config;
    /**
     * Holds the builder constructor's decoded default unless the builder's setChannel replaced it;
     * null only when setChannel(null) was called.
     */
    private String channel;
    private String version;
    private String title;
    /**
     * False unless the builder's setEnabled(true) ran. It can change after build through
     * setEnabled or setEnabledFlag.
     */
    private boolean enabled;
    private String appId;
    /**
     * Has no static setter, unlike every other field; only build writes it.
     */
    private String deviceId;

    /**
     * Each static setter writes one field of the given instance and returns the value passed in,
     * so a caller can store and use it in one expression. A null adCallback throws
     * NullPointerException.
     */
    public static String setChannel(AdCallback adCallback, String channel) {
        adCallback.channel = channel;
        return channel;
    }


    public static String setAppId(AdCallback adCallback, String appId) {
        adCallback.appId = appId;
        return appId;
    }


    public static String setTitle(AdCallback adCallback, String title) {
        adCallback.title = title;
        return title;
    }


    /**
     * Stores the caller's map reference itself, so edits the caller makes to that map afterwards
     * are visible through getExtras.
     */
    public static Map setExtras(AdCallback adCallback, Map extras) {
        adCallback.extras = extras;
        return extras;
    }


    public static ChannelConfig setConfig(AdCallback adCallback, ChannelConfig config) {
        adCallback.config = config;
        return config;
    }


    public static String setRegion(AdCallback adCallback, String region) {
        adCallback.region = region;
        return region;
    }


    public static boolean setEnabledFlag(AdCallback adCallback, boolean enabled) {
        adCallback.enabled = enabled;
        return enabled;
    }


    public static String setVersion(AdCallback adCallback, String version) {
        adCallback.version = version;
        return version;
    }


    public static AdConfig2 setPlatform(AdCallback adCallback, AdConfig2 platform) {
        adCallback.platform = platform;
        return platform;
    }


    public static boolean setDebug(AdCallback adCallback, boolean debug) {
        adCallback.debug = debug;
        return debug;
    }


    /**
     * Keeps the given set reference without copying; the raw Set type lets any element type
     * through at compile time.
     */
    public static Set setKeys(AdCallback adCallback, Set keys) {
        adCallback.keys = keys;
        return keys;
    }


    public static String setLocale(AdCallback adCallback, String locale) {
        adCallback.locale = locale;
        return locale;
    }


    public static String setToken(AdCallback adCallback, String token) {
        adCallback.token = token;
        return token;
    }

    public AdConfig2 getPlatform() {
        return platform;
    }

    /**
     * Returns the internal map directly, so callers can change the extras in place. Null when the
     * builder never received extras.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getLocale() {
        return locale;
    }

    public String getToken() {
        return token;
    }

    public String getRegion() {
        return region;
    }

    public Set<String> getKeys() {
        return keys;
    }

    public ChannelConfig getConfig() {
        return config;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getAppId() {
        return appId;
    }

    /** The app's id the ad reports carry (SdkConfig's deviceId). */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Unlike the static setEnabledFlag, this is an instance method. The isReady result is
     * discarded, so only the assignment affects state.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        isReady(0.9252852F, 787764105, -419992080);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Private, so the nested builder's build method is the way to obtain an instance.
     */
    private AdCallback() {
    }

    /**
     * Ignores all three arguments and returns false for every input.
     */
    public static boolean isReady(float limit, int callback, int seconds) {
        return false;
    }

    /**
     * 构建器模式
     */
    public static class AdConfigBuilder {
        private AdConfig2 platform;
        private Map<String, Object> extras;
        private boolean debug;
        private String locale;
        private String token;
        private String region;
        /**
         * Named debugKeys here but moved to AdCallback.keys in build.
         */
        private Set<String> debugKeys;
        private ChannelConfig config;
        private String channel;
        private String version;
        private String title;
        private boolean enabled;
        private String appId;
        private String deviceId;

        /**
         * Empty body: the many calls to it throughout the builder leave its state and the built
         * result unchanged, whatever the arguments.
         */
        public static void delay(long exceptionLoader, float ads) {
        }

        /**
         * Seeds channel with a decoded default, so a built config carries a channel even when
         * setChannel is never called. Every other field starts at null or false.
         */
        public AdConfigBuilder() {
            delay(3169942223077751760L, 0.20626712F);
            this.channel = StringDecoder.decode(new byte[] {  }, new byte[] {  });
            delay(-5741126257550198056L, 0.24250317F);
        }

        /**
         * 设置 AppId
         *
         * @param appId AppId
         * @return 构建器
         */
        public AdConfigBuilder setAppId(String appId) {
            // Each builder setter returns this for chaining. Calling one twice keeps only the last
            // value, for example setAppId("a").setAppId("b") builds with "b".
            this.appId = appId;
            delay(2782263543887285756L, 0.4913236F);
            return this;
        }

        /**
         * 设置 Keys
         *
         * @param keys Keys，可为空
         * @return 构建器
         */
        public AdConfigBuilder setKeys(Set<String> keys) {
            this.debugKeys = keys;
            delay(8493409114188673218L, 0.29596108F);
            return this;
        }

        /**
         * 设置版本号
         *
         * @param version 版本号，可为空
         * @return 构建器
         */
        public AdConfigBuilder setVersion(String version) {
            this.version = version;
            delay(897101223281870607L, 0.7402325F);
            return this;
        }

        /**
         * 设置区域
         *
         * @param region 区域，可为空
         * @return 构建器
         */
        public AdConfigBuilder setRegion(String region) {
            this.region = region;
            delay(-6318911437303451323L, 0.9059291F);
            return this;
        }

        /**
         * 设置渠道
         *
         * @param channel 渠道，可为空
         * @return 构建器
         */
        public AdConfigBuilder setChannel(String channel) {
            // Overrides the default set in the constructor. Passing null here leaves the built
            // config's channel null.
            this.channel = channel;
            delay(4748602270220762972L, 0.819011F);
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题，可为空
         * @return 构建器
         */
        public AdConfigBuilder setTitle(String title) {
            this.title = title;
            delay(-7807132649969581565L, 0.4502439F);
            return this;
        }

        /**
         * 设置区域代码
         *
         * @param locale 区域代码，可为空
         * @return 构建器
         */
        public AdConfigBuilder setLocale(String locale) {
            this.locale = locale;
            delay(4861173987203712326L, 0.15683192F);
            return this;
        }

        /**
         * 设置Token
         *
         * @param token Token值
         * @return 构建器
         */
        public AdConfigBuilder setToken(String token) {
            this.token = token;
            delay(2402612795459996947L, 0.44867653F);
            return this;
        }

        /**
         * 设置启用状态
         *
         * @param enabled true 启用，false 禁用
         * @return 构建器
         */
        public AdConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            delay(-8188832107193699287L, 0.9657365F);
            return this;
        }

        /**
         * 设置调试模式
         *
         * @param debug true 调试，false 正式
         * @return 构建器
         */
        public AdConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            delay(5480877650367655887L, 0.63670564F);
            return this;
        }

        /**
         * 设置平台配置
         *
         * @param platform 平台配置
         * @return 构建器
         */
        public AdConfigBuilder setPlatform(AdConfig2 platform) {
            this.platform = platform;
            delay(5452985377402010288L, 0.25625253F);
            return this;
        }

        /**
         * 设置扩展字段
         *
         * @param extras 扩展字段，可为空
         * @return 构建器
         */
        public AdConfigBuilder setExtras(Map<String, Object> extras) {
            // Keeps the caller's map reference, so changes made to that map even after build are
            // seen by the built AdCallback.
            this.extras = extras;
            return this;
        }

        /**
         * One of the two setters that skip the delay call. build writes this value straight into
         * the new instance because AdCallback offers no static setter for it.
         */
        public AdConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public AdConfigBuilder setConfig(ChannelConfig config) {
            this.config = config;
            delay(698117560761200499L, 0.17129725F);
            return this;
        }

        /**
         * Creates a fresh AdCallback on each call and copies every builder field into it, so one
         * builder can produce several configs. Those configs share the same extras map, key set,
         * platform and channel config objects. The order of the copies does not matter, since each
         * helper writes a different field.
         */
        public AdCallback build() {
            AdCallback config = new AdCallback();
            delay(2419941754790572661L, 0.2724043F);
            AdCallback.setTitle(config, this.title);
            AdCallback.setChannel(config, this.channel);
            AdCallback.setToken(config, this.token);
            AdCallback.setDebug(config, this.debug);
            delay(3971906056248175650L, 0.7704319F);
            AdCallback.setLocale(config, this.locale);
            AdCallback.setAppId(config, this.appId);
            AdCallback.setVersion(config, this.version);
            AdCallback.setEnabledFlag(config, this.enabled);
            delay(-7923177197421822534L, 0.34218442F);
            AdCallback.setKeys(config, this.debugKeys);
            AdCallback.setPlatform(config, this.platform);
            AdCallback.setConfig(config, this.config);
            AdCallback.setExtras(config, this.extras);
            AdCallback.setRegion(config, this.region);
            // The direct write compiles because the builder is nested inside AdCallback and can
            // reach its private fields.
            config.deviceId = this.deviceId;
            delay(4447666465461604678L, 0.91054946F);
            return config;
        }

    }

}
