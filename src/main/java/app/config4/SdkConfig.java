/*
 * Holds app and ad SDK settings in plain fields, set one at a time or through Builder, and turns
 * them into one cached AdCallback in buildConfig. Most setters also call recordEvent, trackEvent
 * or refreshState, which return fixed values and touch no fields, so they change neither state nor
 * order. Builder keeps its own fields and copies them across in build, where several names cross
 * over. Nothing is synchronised, so the fields and the cache are plain shared state.
 */
package app.config4;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.sdk.ad.data.bean.AdConfig2;
import app.sdk.ad.data.bean.ChannelConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.AdUtils;

import ads2.AdCallback;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Mutable holder of app and SDK settings that builds and caches one AdCallback.
 */
public class SdkConfig {
    /**
     * Builder fills it from its loggingEnabled field; buildConfig does not read it.
     */
    private boolean debugEnabled;
    /**
     * The built result. It is null until buildConfig first runs, and again after
     * setCachedConfig(null).
     */
    private AdCallback cachedConfig;
    private String deviceId;
    /**
     * buildConfig passes it to setDebug, so this switch, not debugEnabled, decides the SDK's debug
     * mode.
     */
    private boolean mainSwitch;
    /**
     * Filled by setAppInfo's first argument. buildConfig uses packageName as the title, not this
     * field.
     */
    private String appName;
    /**
     * Becomes the config title in buildConfig; setRegion gets the context's own package name
     * instead.
     */
    private String packageName;
    private AdConfig2 provider;
    /**
     * Passed to setConfig in buildConfig.
     */
    private ChannelConfig storage;
    /**
     * Comma list that isChannelWhitelisted reads. Builder fills it from its appName field.
     */
    private String channel;

    /**
     * buildConfig reads TD_APP_KEY from it, and putExtra creates it when it is missing.
     */
    private JSONObject extraParams;
    private boolean loggingEnabled;
    /**
     * Read by both isReady and isInitialized, so the two always agree.
     */
    private boolean ready;
    /**
     * Set twice during Builder.build, and the later value, deviceKey, is the one kept.
     */
    private String appSecret;
    private String version;
    /**
     * Stored and returned only; buildConfig does not read it.
     */
    private boolean switchOn;
    private String nonce;
    private boolean adEnabled;
    private boolean privacyAccepted;
    private boolean sandbox;
    private boolean authorized;
    /**
     * buildConfig sends it to the SDK through setEnabled.
     */
    private boolean tracking;
    private String bundleId;
    private String osName;
    private String gameId;
    private String sdkVersion;
    /**
     * resolveAppId returns this when AdUtils has no app id.
     */
    private String fallbackId;
    private String serverUrl;
    /**
     * resolveAppKey returns this when AdUtils has no campaign id.
     */
    private String lastSource;
    /**
     * No method in this class writes it, so isOnline returns false.
     */
    private boolean online;
    /**
     * No method in this class writes it, so isCustomEnabled returns false.
     */
    private boolean customEnabled;

    {
        // Runs for every new instance before any constructor body; also turns logging on by
        // default.
        recordEvent(
                1072161778868574717L,
                "fqolca",
                0.12923926F,
                true
        );
        loggingEnabled = true;
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public boolean isReady() {
        return ready;
    }

    public AdCallback buildConfig(Context context) {
        // Builds only once; later calls return the cached object even if fields have changed. Call
        // setCachedConfig(null) to force a rebuild.
        if (cachedConfig == null) {
            refreshState();
            // With no extra params the TD key falls back to an empty string rather than null.
            String str =
                    getExtraParams() == null ? "" : getExtraParams().optString("TD_APP_KEY");
            Map<String, Object> extras = null;

            // Extras stay null unless the privacy policy has been clicked; otherwise they hold
            // only "pa" = 1.
            if (QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy")) {
                extras = new HashMap<>();
                recordEvent(
                        -1081210620674782142L,
                        "dpwxynpd",
                        0.23349369F,
                        false
                );
                extras.put("pa", 1);
            }

            // The chain is split over three variables. Each variable holds what the previous
            // setter returned, so the steps run as app id, title, channel, version, region and
            // device id, then switches, platform, config and extras.
            AdCallback.AdConfigBuilder channelBuilder =
                    new AdCallback.AdConfigBuilder()
                            .setAppId(resolveAppId());
            recordEvent(
                    4035142723223455648L,
                    "hpfdon",
                    0.4007746F,
                    false
            );
            // The version string is fixed at "6.0.0"; the version field set by setVersion is not
            // used here.
            AdCallback.AdConfigBuilder appBuilder =
                    channelBuilder
                            .setTitle(getPackageName())
                            .setChannel(resolveAppKey())
                            .setVersion("6.0.0")
                            .setRegion(context.getPackageName())
                            .setDeviceId(getDeviceId());
            recordEvent(
                    6466179417183651898L,
                    "pxcrqoxolj",
                    0.2697178F,
                    false
            );
            // setDebug gets mainSwitch and setEnabled gets tracking; the debugEnabled and
            // adEnabled fields are not used.
            AdCallback.AdConfigBuilder switchBuilder =
                    appBuilder
                            .setDebug(isMainSwitch())
                            .setEnabled(isTracking())
                            .setPlatform(getProvider())
                            .setConfig(getStorage());
            recordEvent(
                    3754401416180208340L,
                    "jiylpulur",
                    0.13817495F,
                    false
            );
            // Keys is always the one-entry set {"20002"}.
            cachedConfig =
                    switchBuilder
                            .setExtras(extras)
                            .setKeys(CollectionUtils.newHashSet("20002"))
                            .setToken(str)
                            .build();
        }
        recordEvent(
                -7703808112549605076L,
                "lmr",
                0.49453002F,
                false
        );
        return cachedConfig;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    /**
     * Creates the JSON object on first use; a JSONException is printed and the entry is skipped.
     */
    public void putExtra(String extraKey, Object extraValue) {
        // A null extraParams, whether it was never set or was cleared with setExtraParams(null),
        // is replaced here by a new object.
        if (extraParams == null) {
            extraParams = new JSONObject();
        }
        try {
            trackEvent(
                    0.08843362F,
                    -4455484706214821754L,
                    "fnsjwxkw"
            );
            extraParams.put(extraKey, extraValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(
                0.02196461F,
                -8425056109108606110L,
                "mkifra"
        );
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        refreshState();
    }

    public void setSdkInfo(String sdkVersion, String gameId) {
        // Sets the SDK version and the game id as a pair; the order around refreshState has no
        // effect because refreshState reads no fields.
        this.sdkVersion = sdkVersion;
        refreshState();
        this.gameId = gameId;
    }

    /**
     * The channel is a comma-separated list; true only if the resolved app key is an exact
     * element. A null or empty channel gives false.
     */
    public boolean isChannelWhitelisted() {
        String channel = getChannel();
        if (TextUtils.isEmpty(channel)) {
            recordEvent(
                    8220024801394316114L,
                    "uxxihh",
                    0.47626615F,
                    false
            );
            return false;
        }
        // For example, channel "0,22000,20010" with app key "22000" gives true. A null app key
        // gives false, because split never yields a null element.
        String appKey = resolveAppKey();
        // No trimming is done, so "a, b" will not match "b".
        return Arrays.asList(channel.split(",")).contains(appKey);
    }

    /**
     * Note the parameter order: privacyAccepted comes first, then adEnabled.
     */
    public void setAdFlags(boolean privacyAccepted, boolean adEnabled) {
        this.adEnabled = adEnabled;
        recordEvent(
                8300890081431926772L,
                "gcfdtkkjoj",
                0.26972854F,
                false
        );
        this.privacyAccepted = privacyAccepted;
    }

    public boolean isInitialized() {
        return ready;
    }

    /**
     * Stored as given; isChannelWhitelisted splits it on commas on every call.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        recordEvent(
                7446628393457859793L,
                "jopjvej",
                0.99721193F,
                true
        );
    }

    /**
     * Prefers the id from AdUtils; a null or empty value falls back to fallbackId, which may
     * itself be null.
     */
    public String resolveAppId() {
        String appId = AdUtils.getAppId();
        if (TextUtils.isEmpty(appId)) {
            return fallbackId;
        } else {
            recordEvent(
                    -8466265248817028501L,
                    "rghoh",
                    0.43371516F,
                    true
            );
            return appId;
        }
    }

    public String getChannel() {
        return channel;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getNonce() {
        return nonce;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
        refreshState();
    }

    public boolean isSandbox() {
        return sandbox;
    }

    /** The fixed hosts of the online build instead of the address settings (ApiUrls). */
    public boolean isOnline() {
        return online;
    }

    /** The fixed web hosts instead of the address settings (ApiUrlProvider). */
    public boolean isCustomEnabled() {
        return customEnabled;
    }

    public void setStorage(ChannelConfig storage) {
        this.storage = storage;
        refreshState();
    }

    /**
     * The first argument is stored as appName, not as a channel id.
     */
    public void setAppInfo(String channelId, String appSecret) {
        this.appName = channelId;
        trackEvent(
                0.5705926F,
                -3957891427683059052L,
                "ygskmi"
        );
        this.appSecret = appSecret;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public String getAppName() {
        return appName;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        recordEvent(
                7236427949802489807L,
                "kljdkc",
                0.62101156F,
                false
        );
    }

    public void setProvider(AdConfig2 provider) {
        this.provider = provider;
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setVersion(String version) {
        this.version = version;
        refreshState();
    }

    public String getOsName() {
        return osName;
    }

    public boolean isMainSwitch() {
        return mainSwitch;
    }

    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    /**
     * Prefers the campaign id from AdUtils; a null or empty value falls back to lastSource.
     */
    public String resolveAppKey() {
        String appkey = AdUtils.getCampaignId();
        trackEvent(
                0.65441215F,
                4976385354509737758L,
                "okcjtaaoka"
        );
        return TextUtils.isEmpty(appkey) ? lastSource : appkey;
    }

    public void setMainSwitch(boolean mainSwitch) {
        this.mainSwitch = mainSwitch;
        refreshState();
    }

    /**
     * A non-null value set here is what buildConfig returns, without reading any other field.
     */
    public void setCachedConfig(AdCallback cachedConfig) {
        this.cachedConfig = cachedConfig;
        recordEvent(
                3539970747531725402L,
                "jbhkuevkj",
                0.74289674F,
                false
        );
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setLastSource(String lastSource) {
        this.lastSource = lastSource;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * Ignores its arguments and returns a constant; every caller here discards the result.
     */
    public static float trackEvent(float f, long itemId, String itemName) {
        return 0.020606458F;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        trackEvent(
                0.56313956F,
                -6144926796513101552L,
                "uystbwucf"
        );
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        trackEvent(
                0.6002619F,
                -2370528370797309927L,
                "iiqqbsdnyv"
        );
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
        trackEvent(
                0.6691127F,
                -7247646190342340072L,
                "dkw"
        );
    }

    public String getBundleId() {
        return bundleId;
    }

    /**
     * Replaces the whole object, so entries added earlier through putExtra are dropped.
     */
    public void setExtraParams(JSONObject extraParams) {
        this.extraParams = extraParams;
        refreshState();
    }

    public String getGameId() {
        return gameId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
        recordEvent(
                -7443503863454899043L,
                "pyxqdv",
                0.31838953F,
                true
        );
    }

    public String getVersion() {
        return version;
    }

    public ChannelConfig getStorage() {
        return storage;
    }

    public AdConfig2 getProvider() {
        return provider;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public void setOsName(String osName) {
        this.osName = osName;
        refreshState();
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
        recordEvent(
                -1173957013624311904L,
                "ttej",
                0.83102643F,
                false
        );
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Always returns a constant and touches no state, so calling it after each setter changes
     * nothing.
     */
    public static int refreshState() {
        return -1819484006;
    }

    /**
     * Ignores its arguments and returns a constant; every caller discards the result.
     */
    public static float recordEvent(long timestamp,
                                    String eventName,
                                    float ratio,
                                    boolean isSdkEvent) {
        return 0.23540574F;
    }

    /**
     * Field names here do not line up one to one with those in SdkConfig; see build for the actual
     * mapping.
     */
    public static final class Builder {

        private boolean ready;
        private String fallbackId;
        private JSONObject extraParams;
        private boolean switchOn;
        private String serverUrl;
        private String osName;
        /**
         * Goes to SdkConfig.appName through setAppInfo in build.
         */
        private String appInfo;
        /**
         * Set only by withAdFlags. build passes it as the first argument of setAdFlags, which is
         * privacyAccepted.
         */
        private boolean privacyFlag;
        private boolean adEnabled;
        private String version;
        private AdConfig2 provider;
        private ChannelConfig storage;
        private String deviceId;
        /**
         * Becomes SdkConfig.bundleId in build, not its channel.
         */
        private String channel;

        /**
         * Holds the withDebugEnabled value, and build passes it to setDebugEnabled.
         */
        private boolean loggingEnabled;
        /**
         * Holds the withLoggingEnabled value and starts as true. build passes it to
         * setLoggingEnabled.
         */
        private boolean debugEnabled;
        /**
         * Becomes SdkConfig.channel in build.
         */
        private String appName;
        /**
         * Passed to setSdkInfo as the SDK version. The appSecret that goes with it is then
         * overwritten by deviceKey.
         */
        private String sdkInfo;
        private boolean mainSwitch;
        private String appSecret;
        private boolean authorized;
        private boolean sandbox;

        /**
         * Second argument of withAppInfo; it ends up in SdkConfig.appSecret.
         */
        private String deviceKey;
        private boolean tracking;
        private String packageName;

        {
            // recordBuildEvent and computeTimestamp return constants and change nothing here.
            recordBuildEvent(
                    0.6427271980266333,
                    0.75692385F,
                    "pty",
                    3891554563455948866L
            );
            // Starts with debugEnabled on and appName set to a comma list that build passes to
            // setChannel, which isChannelWhitelisted then splits on commas.
            debugEnabled = true;
            appName = "0,22000,20010";
            computeTimestamp(
                    1454073093,
                    1398755351
            );
        }

        public Builder() {
        }

        public Builder withFallbackId(String fallbackId) {
            this.fallbackId = fallbackId;
            return this;
        }

        public Builder withExtraParams(JSONObject extraParams) {
            this.extraParams = extraParams;
            randomOffset();
            return this;
        }

        public Builder withServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            checkFlag(
                    0.8769357F,
                    -1221246323,
                    "jfydqeabuq",
                    0.14243560316979964
            );
            return this;
        }

        public Builder withAdEnabled(boolean adEnabled) {
            this.adEnabled = adEnabled;
            checkFlag(
                    0.32437545F,
                    -2109392789,
                    "ifssucewnq",
                    0.6749091743381944
            );
            return this;
        }

        public Builder withExtra(String key, Object value) {
            // Creates the JSON object when missing, as SdkConfig.putExtra does. On a JSONException
            // the builder is returned without the entry.
            if (extraParams == null) {
                extraParams = new JSONObject();
            }
            try {
                extraParams.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            checkFlag(
                    0.06340867F,
                    -948352940,
                    "dcvhjits",
                    0.37778264343511914
            );
            return this;
        }

        /**
         * Stores into debugEnabled, which build passes to setLoggingEnabled, so the end result is
         * still logging.
         */
        public Builder withLoggingEnabled(boolean loggingEnabled) {
            this.debugEnabled = loggingEnabled;
            return this;
        }

        public Builder withOsName(String osName) {
            this.osName = osName;
            recordBuildEvent(
                    0.5762292705266978,
                    0.4131412F,
                    "ankasewh",
                    -7720316237663767979L
            );
            return this;
        }

        /**
         * Stores into loggingEnabled, which build passes to setDebugEnabled.
         */
        public Builder withDebugEnabled(boolean debugEnabled) {
            this.loggingEnabled = debugEnabled;
            return this;
        }

        /**
         * sync between the two stores does nothing, so the order has no effect.
         */
        public Builder withSdkInfo(String sdkInfo, String appSecret) {
            this.sdkInfo = sdkInfo;
            sync();
            this.appSecret = appSecret;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            checkFlag(
                    0.87816745F,
                    -648820117,
                    "uqgbjpy",
                    0.8453448496576977
            );
            return this;
        }

        public Builder withSandbox(boolean sandbox) {
            this.sandbox = sandbox;
            computeTimestamp(
                    -1618650199,
                    -39564838
            );
            return this;
        }

        public Builder withMainSwitch(boolean mainSwitch) {
            this.mainSwitch = mainSwitch;
            computeTimestamp(
                    825792462,
                    1106454028
            );
            return this;
        }

        public Builder withSwitchOn(boolean switchOn) {
            this.switchOn = switchOn;
            randomOffset();
            return this;
        }

        /**
         * Setters run in this order; fields that were never set pass through as null or false.
         */
        public SdkConfig build() {
            // The new SdkConfig runs its instance initializer, so loggingEnabled starts true
            // before setLoggingEnabled below replaces it.
            SdkConfig config = new SdkConfig();
            sync();
            config.setPackageName(packageName);
            config.setFallbackId(fallbackId);
            config.setDeviceId(deviceId);
            config.setMainSwitch(mainSwitch);
            recordBuildEvent(
                    0.5645856279745897,
                    0.36556494F,
                    "gbwnmsowc",
                    7505199970504255343L
            );
            config.setServerUrl(serverUrl);
            config.setOsName(osName);
            // setAdFlags takes privacyAccepted first, then adEnabled.
            config.setAdFlags(privacyFlag, adEnabled);
            config.setReady(ready);
            computeTimestamp(
                    -650245878,
                    -2085729779
            );
            // For example, new Builder().withLoggingEnabled(false).build() stores false in
            // debugEnabled, so loggingEnabled ends up false.
            config.setLoggingEnabled(debugEnabled);
            config.setTracking(tracking);
            config.setVersion(version);
            config.setSdkInfo(sdkInfo, appSecret);
            // deviceKey ends up in SdkConfig.appSecret, replacing the appSecret set by setSdkInfo
            // just above.
            config.setAppInfo(appInfo, deviceKey);
            computeTimestamp(
                    1894590869,
                    638984778
            );
            // appName becomes the channel that isChannelWhitelisted reads.
            config.setChannel(appName);
            // Gets the withDebugEnabled value, which is false unless that method was called.
            config.setDebugEnabled(loggingEnabled);
            // The builder's channel field becomes the bundle id.
            config.setBundleId(channel);
            config.setSwitchOn(switchOn);
            computeTimestamp(
                    1005094454,
                    -1640542869
            );
            config.setAuthorized(authorized);
            // Null when neither withExtraParams nor withExtra was used, which leaves buildConfig's
            // TD key empty.
            config.setExtraParams(extraParams);
            config.setProvider(provider);
            config.setStorage(storage);
            config.setSandbox(sandbox);
            sync();
            return config;
        }

        public Builder withAuthorized(boolean authorized) {
            this.authorized = authorized;
            randomOffset();
            return this;
        }

        public Builder withAppInfo(String appInfo, String deviceKey) {
            this.appInfo = appInfo;
            this.deviceKey = deviceKey;
            sync();
            return this;
        }

        public Builder withTracking(boolean tracking) {
            this.tracking = tracking;
            randomOffset();
            return this;
        }

        public Builder withStorage(ChannelConfig storage) {
            this.storage = storage;
            return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            checkFlag(
                    0.8551979F,
                    1553698042,
                    "jwgeewg",
                    0.3082856153973639
            );
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            computeTimestamp(
                    -1267719675,
                    -1472815711
            );
            return this;
        }

        public Builder withPackageName(String packageName) {
            this.packageName = packageName;
            checkFlag(
                    0.005686164F,
                    -631486381,
                    "hehlpv",
                    0.56314994375477
            );
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        /**
         * The parameter order here is the reverse of the order passed to setAdFlags in build.
         */
        public Builder withAdFlags(boolean adEnabled, boolean privacyFlag) {
            this.privacyFlag = privacyFlag;
            checkFlag(
                    0.20166153F,
                    -67188972,
                    "ltjhmwixqf",
                    0.6157373998303117
            );
            this.adEnabled = adEnabled;
            return this;
        }

        public Builder withProvider(AdConfig2 provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Empty, so its calls in Builder do nothing.
         */
        public static void sync() {}

        /**
         * This method and the helpers below ignore their arguments and return fixed values; every
         * caller discards the result.
         */
        public static boolean recordBuildEvent(double d,
                                               float f,
                                               String key,
                                               long v) {
            return false;
        }

        public static double randomOffset() {
            return 0.637589647694004;
        }

        public static boolean checkFlag(float f,
                                        int flag,
                                        String key,
                                        double threshold) {
            return false;
        }

        public static long computeTimestamp(int i1, int i2) {
            return -9193227568685929537L;
        }
    }
}
