/*
 * Application subclass of BaseApp that fills in the framework's setup hooks. initSdk copies
 * bundled videos into the app cache and then runs initAppLog. createSdkConfig builds the SDK
 * settings, getNetworkConfig adjusts the splash settings inherited from the base, and
 * registerStatService registers a popup config source. BaseApp decides when each hook runs. The
 * static helpers at the end return fixed values whatever their arguments.
 */
package app.module.main.application;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import app.module.main.withdraw.ui.VideoWithdrawActivity;

import sdk.login.SdkInitializer;
import ad.splash.SplashConfig;

import base.framework.core.application.BaseApp;

import app.config4.SdkConfig;

import app.config.util.ConfigSource;

import app.config6.BuildConfig;
import app.config6.PopupConfig;

import app.util2.FileUtil;

public class SplashAdActivity extends BaseApp {

    /**
     * Absolute path of the local video folder inside the cache dir; it stays null until initSdk
     * runs, so any reader must run after that.
     */
    public static String videoCachePath;

    @Override
    public void initPlatform() {
    }

    @Override
    public void initSdk() {
        super.initSdk();
        computeDelay(1410457794, false, 0.0651607732909385);
        // The path has to be set before the copy below, because the copy writes into it.
        videoCachePath = this.getCacheDir().getAbsolutePath() + "/local_video";

        FileUtil.copyAssetsTo(getApplicationContext(), "cache_video", videoCachePath);

        computeDelay(-1192653412, true, 0.14884417024668717);
        initAppLog();
    }

    @Override
    public void initAds() {

    }

    @Override
    public SdkConfig createSdkConfig() {
        SdkConfig.Builder builder = new SdkConfig.Builder();
        computeDelay(-1976074136, false, 0.748928596429355);
        // The main switch set to false here is set to false again just before build, and the
        // builder's last withMainSwitch call is the one that counts.
        SdkConfig.Builder keyedBuilder = builder
                .withFallbackId("YOUR_APP_ID")
                .withDeviceId("YOUR_APP_SECRET")
                .withMainSwitch(false)
                .withLoggingEnabled(false);
        computeDelay(-53627947, true, 0.09389481509974973);
        SdkConfig.Builder configuredBuilder = keyedBuilder
                .withTracking(false)
                .withChannel("49:39:DD:42:EA:A9:6C:D5:BC:7C:D5:76:3F:34:FF:16")
                .withSwitchOn(true)
                .withSandbox(true);
        isDebugMode();
        return configuredBuilder
                .withMainSwitch(false)
                .build();
    }

    @Override
    public Class getMainActivityClass() {
        // Activity class the framework opens as the main screen.
        return VideoWithdrawActivity.class;
    }

    private void initAppLog() {
        // No AppLog app id is set, so this always returns here.
        if (TextUtils.isEmpty("")) {
            return;
        }
        getSessionId();
        // The channel is read from SdkInitializer's config, so SdkInitializer must already hold a
        // config when this line runs.
        InitConfig config = new InitConfig("", SdkInitializer.getInstance().getConfig().getChannel());
        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(true);
        trackEvent("xnnkpgo");

        config.setAutoStart(true);
        // init comes last so that the URI, encryption and auto-start settings above are in place
        // when AppLog starts.
        AppLog.init(this, config);
    }

    @Override
    public SplashConfig getNetworkConfig() {
        // Starts from the base class's SplashConfig and overrides only two flags, so every other
        // splash setting stays as the base sets it.
        SplashConfig splashConfig = super.getNetworkConfig();
        computeDelay(303211515, false, 0.11072119635110933);
        splashConfig.setShowAppNameInSplashBottom(BuildConfig.DEFAULT_ENABLED);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    @Override
    public void registerStatService() {
        super.registerStatService();
        getSessionId();
        // Runs after the base registration and maps ConfigSource to a new PopupConfig in the
        // AccountManager.
        account.AccountManager.getInstance().register(ConfigSource.class, new PopupConfig());
    }

    public static long getSessionId() {
        return 6025250892196380810L;
    }

    public static int trackEvent(String eventId) {
        return 526578137;
    }

    public static float computeDelay(int retry, boolean force, double timeout) {
        return 0.92210656f;
    }

    public static boolean isDebugMode() {
        return false;
    }
}
