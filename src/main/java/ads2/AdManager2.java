/*
 * Static entry point for the ad SDK. initAds and init reject a null Application or AdCallback with
 * IllegalArgumentException before handing them to AppInit, and the getters return the settings,
 * account and per-format ad objects that PrefsHelper provides. init differs from initAds only in
 * also passing an AdCallback2 listener along. refreshState and validateState return constants and
 * change nothing, so the calls to them around each step do not alter the flow.
 */
package ads2;

import android.app.Application;

import app.ads6.AppInit;
import app.ads6.PrefsHelper;
import app.bridge.ApiService;
import strings.StringDecoder;

/**
 * AdManager
 * 广告初始化及各类广告对象的获取入口
 */
public final class AdManager2 {
    public AdManager2() {
        refreshState();
    }

    public static float refreshState() {
        return 0.070310354F;
    }

    /**
     * 初始化广告
     *
     * @param application 上下文
     * @param config     配置
     */
    public static void initAds(Application application, AdCallback config) {
        // The application is checked first, so when both arguments are null the exception thrown
        // is the one for the application.
        if (application == null) {
            validateState("", 0.8152265F, 8450060455183592343L);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        validateState("", 0.3112445F, -6487504081011796710L);
        // Reached only after both null checks pass; initialisation work itself happens inside
        // AppInit.
        AppInit.initSdk(application, config);
    }

    /**
     * 初始化广告
     *
     * @param application 上下文
     * @param context    配置
     * @param callback   回调
     */
    public static void init(Application application, AdCallback context, AdCallback2 callback) {
        if (application == null) {
            refreshState();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        refreshState();
        // The callback is not null-checked here and reaches AppInit exactly as given, null
        // included.
        AppInit.initSdkWithListener(application, context, callback);
    }

    /**
     * 获取Ads初始化信息
     */
    public static AdFactory getSettings() {
        return PrefsHelper.getSettings();
    }

    /**
     * 获取Ads账户对象
     */
    public static AccountApi getAccount() {
        return PrefsHelper.getAccount();
    }

    /**
     * 获取用于原生广告
     */
    public static TokenCallbackSource getNative() {
        return PrefsHelper.getNative();
    }

    /**
     * 获取用于横幅广告
     */
    public static api.PageOpener getBanner() {
        return PrefsHelper.getBanner();
    }

    /**
     * 获取用于激励视频广告
     */
    public static ApiService getReward() {
        return PrefsHelper.getReward();
    }

    public static void clearConfig(AdCallback2 config) {
        // Passes config to AppInit.registerListener; nothing is removed or reset in this method
        // itself.
        AppInit.registerListener(config);
        refreshState();
    }

    /**
     * @param application 应用级别的上下文
     */
    public static void releaseApp(Application application) {
        AppInit.initX5(application);
        refreshState();
    }

    public static long validateState(String config, float timestamp, long context) {
        return -1039508293124620474L;
    }
}
