/*
 * Holds the settings for the splash ad flow in one mutable object: prompt texts, caching, protocol
 * agreement, timeouts, retry count, the activity class to open, and an intercept callback. Values
 * go in through setters and come out through getters, and no setter checks or clamps its input.
 * The no-arg constructor takes its defaults from the field initializers: no caching, agreement
 * required, timeout restart supported, and a 30-second maximum timeout. The three-string
 * constructor sets the same defaults explicitly and also stores the three prompt texts.
 * getSplashActivity is the only getter that substitutes a value.
 */
package ad.splash;

import android.app.Activity;

import callbacks.SplashIntercept;

//开屏广告配置
public class SplashConfig {
    // 加载广告的时候，提示内容
    private String loadSplashTips;

    /**
     * Prompt text for reloading the ad; it stays null unless given to the three-string constructor
     * or setReloadSplashTips.
     */
    private String reloadSplashTips;

    // 加载广告失败的时候，提示内容
    private String loadSplashErrorTips;

    // 是否缓存开屏广告
    private boolean shouldCache = false;

    // 是否按原有逻辑加载开屏
    private boolean isOriginalLogicLoadSplash;

    // 申请读取手机状态权限的介绍文案
    private String phonePermissionTips;

    // 申请读写存储空间权限的介绍文案
    private String storagePermissionTips;

    // 是否必须同意协议, 默认 必须同意； false 表示 一直同意
    private boolean mustAgreeProtocol = true;

    // 拉取广告是否支持指定超时时长时重置开始计时时间
    private boolean supportTimeoutStarted = true;

    // 拉取广告最大超时时长，默认30秒
    private long maxTimeout = 30 * 1000;

    // 拉取广告超时时长 mS
    private long loadSplashTimeout;

    // 拉取到广告后，拉取下一个广告（无法展示）失败后，最大重新加载次数
    private int autoRetryTimes;

    // 开屏 Activity
    private Class<? extends Activity> splashActivity;

    // 底部标签显示 应用名称
    private boolean showAppNameInSplashBottom;

    // SplashAd 监听
    private SplashIntercept intercept;

    /**
     * Strings, the intercept and splashActivity stay null here, and autoRetryTimes and
     * loadSplashTimeout stay 0.
     */
    public SplashConfig() {
        recordFloatLongString(0.34334838F, -1311030951115766510L, "jrkhimmouq", false);
        recordFloatDouble(0.07654035F, 0.8253860010569799);
    }

    /**
     * The explicit assignments repeat the field initializers, so both constructors start from the
     * same defaults; the permission tips stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        super();
        recordFloatDouble(0.83005923F, 0.6622993076685239);
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        // 30 * 1000 is 30000 ms, i.e. 30 seconds; the int product fits easily and widens to long.
        this.maxTimeout = 30 * 1000;
        recordFloatDouble(0.06984198F, 0.9968276117632797);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * Returns 0 until it is set; nothing here compares it with maxTimeout.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to PageActivity.class when no class was set, so this getter never returns
        // null.
        return splashActivity == null ? PageActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    /**
     * Stored as given, with no lower bound, so zero or negative counts are accepted.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        recordIntBoolIntString(-1142280362, false, -48762317, "oldy");
        this.autoRetryTimes = autoRetryTimes;
    }

    /**
     * A null intercept is accepted, and getIntercept then returns null.
     */
    public void setIntercept(SplashIntercept intercept) {
        recordFloatDouble(0.44860917F, 0.5720685973201782);
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        recordInt(-1804076916);
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Any value is stored, including 0, negatives or values above maxTimeout.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        recordIntBoolIntString(1041147717, true, 1619886665, "trugl");
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * Replaces the 30-second default without validation.
     */
    public void setMaxTimeout(long maxTimeout) {
        recordBoolean(false);
        this.maxTimeout = maxTimeout;
    }

    /**
     * Per the field comment, false means the protocol is treated as always agreed.
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = originalLogicLoadSplash;
        recordBoolean(true);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        recordFloatDouble(0.36260086F, 0.706600493868967);
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        recordFloatDouble(0.8119064F, 0.008687852630137494);
        this.shouldCache = shouldCache;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        recordInt(1220037437);
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    /**
     * Passing null restores the PageActivity default through getSplashActivity.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordFloatLongString(0.40279317F, -48468821098336573L, "mpyffo", true);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        recordIntBoolIntString(-1910152882, false, -826444439, "tic");
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        recordIntBoolIntString(92244527, true, 1480740564, "tduaiokj");
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public static void recordInt(int i) {

    }

    public static void recordFloatDouble(float f, double a) {

    }

    public static void recordFloatLongString(float f, long l, String s, boolean b) {

    }

    public static int recordBoolean(boolean b) {
        return 292473718;
    }

    public static int recordIntBoolIntString(int i, boolean b, int i1, String s) {
        return -263012015;
    }
}
