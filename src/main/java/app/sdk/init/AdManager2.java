/*
 * Initializes three SDKs in a fixed order for the main process: AppLog analytics first, then the
 * DPSdk content SDK with a live config and a privacy controller, then the novel SDK. init returns
 * early when a required parameter is missing or the process is not the main one. The content file
 * name set in the constructor is shared by DPSdk.init and the novel config, and the same
 * config.init.app_id feeds AppLog, the live config and the novel config. The constantStamp and
 * constantRatio calls scattered through the methods return fixed values that are discarded.
 */
package app.sdk.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import app.sdkinit.InitParams;

import app.util.Logger;

import app.ads.config.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class AdManager2 {

    /**
     * JSON file name handed to both DPSdk.init and the novel config's jsonFileName; assigned once
     * in the constructor.
     */
    private final String contentFileName;

    /**
     * Requires sdkInfo, config and startListener to be non-null and mainProcess to be true,
     * otherwise nothing is initialized; novelListener may be null because initNovel checks it.
     */
    public void init(@NonNull Context context, @NonNull InitParams initParams) {
        if (initParams.sdkInfo == null || initParams.config == null || initParams.startListener == null
                || !initParams.mainProcess
        ) {
            constantStamp(849667236);
            return;
        }
        Logger.debug("NormalInitializer init");

        //准备配置
        prepareConfig(initParams.config);
        constantRatio(0.22766186817853928, 1321807150, 0.023536146F);
        //初始化其他SDK
        initAppLog(context, initParams.sdkInfo, initParams.config);
        // buildLiveConfig is evaluated before initDpSdk runs, so its app_id log line appears ahead
        // of any DPSdk logging.
        initDpSdk(context, initParams.sdkInfo, buildLiveConfig(initParams.config), initParams.startListener);
        constantStamp(-85706413);
        initNovel(context, initParams.sdkInfo, initParams.config, initParams.novelListener);

    }

    private void prepareConfig(AdConfig2 adConfig) {
    }

    /**
     * Builds a DPSdkConfig with the debug flag and live config, attaches a privacy controller,
     * then inits and starts DPSdk; an exception from init or start is logged and swallowed, so
     * init still goes on to the novel SDK.
     */
    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdk.StartListener startListener) {
        constantStamp(-458158944);
        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(liveConfig)
                .build();
        boolean isTeenagerMode = false;
        // Teenager mode stays false unless the custom config JSON holds isTeenagerMode as true;
        // optBoolean gives false when the key is missing or not boolean-like.
        final JSONObject customConfig = sdkInfo.getCustomConfig();
        if (customConfig != null) {
            isTeenagerMode = sdkInfo.getCustomConfig().optBoolean("isTeenagerMode");
        }
        constantStamp(145524114);
        Logger.info("青少年模式:" + isTeenagerMode);
        // Copied into a final local because isTeenagerMode is reassigned and the anonymous
        // controller can only capture an effectively final value.
        final boolean finalIsTeenagerMode1 = isTeenagerMode;
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return finalIsTeenagerMode1;
            }

            // Returns a fixed value; arguments are ignored.
            public static String constantTag(double d, long l, int i) {
                return "jwrpru";
            }

            public static void noop() {}
        });
        try {
            DPSdk.init(context, contentFileName, config);
            constantRatio(0.35732264512453793, 169564154, 0.19373965F);
            DPSdk.start(startListener);
            // Reached only when init and start both returned without throwing.
            Logger.warn("DPSdk.init listener is null:" + (startListener == null));
        } catch (Exception e) {
            Logger.warn("DPSdk.init error:" + e.getMessage());
            // Leaves before the trailing constantRatio call on failure.
            return;
        }
        constantRatio(0.8564385899637188, -516184769, 0.44405162F);
    }

    /**
     * Wraps the shared app_id as the live config's general app id and logs it.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 config) {
        Logger.debug("LiveConfig app_id:" + config.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
    }

    private void initNovel(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config, INovelInitListener listener) {
        // Captured so the init callback can log elapsed time, e.g. a callback 350 ms after this
        // line logs 耗时:350.
        long start = System.currentTimeMillis();
        constantStamp(-958684538);
        constantRatio(0.16662368530013472, 771054759, 0.20877367F);
        constantStamp(1097731075);
        constantStamp(-1624043288);
        // Each ad slot code comes from config.novel, and the version name and code are read from
        // the installed package through QfqSystemUtil.
        NovelConfig novelConfig = new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id)
                .initListener(success -> {
                    // Runs whenever the novel SDK reports its init result, after initNovel has
                    // returned.
                    Logger.warn("Novel init result:[" + success + ", 耗时:" + (System.currentTimeMillis() - start) + " ]");
                    constantRatio(0.09012900967418769, 1200795423, 0.9633827F);
                    // The caller's listener is optional, so a null one is skipped.
                    if (listener != null) {
                        listener.onInitComplete(success);
                    }
                })
                .build();
        // Hands the built config to the novel SDK through a PangolinDocker wrapper bound to the
        // given context.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
        constantRatio(0.3136788653565895, 523143227, 0.39046907F);

    }

    public AdManager2() {
        constantStamp(-1894359040);
        contentFileName = "csj_content.json";
    }

    /**
     * Builds an AppLog InitConfig keyed by app_id and channel, routes SDK log messages to
     * Logger.debug, enables A/B testing and auto start, then calls AppLog.init.
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config) {
        Logger.debug("NormalInitializer initAppLog");
        constantRatio(0.9689634128214387, 1192911038, 0.75275874F);
        InitConfig _config = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
        _config.setUriConfig(0);
        _config.setLogger((s, throwable) -> {
            Logger.debug("initAppLog:" + s);
            constantStamp(-174221974);
        });
        constantStamp(-1463533211);
        _config.setAbEnable(true);
        _config.setAutoStart(true);
        AppLog.init(context, _config);
    }

    // Returns a fixed value; arguments are ignored.
    public static double constantRatio(double d, int i, float f) {
        return 0.3733023351529372;
    }

    // Returns a fixed value; the argument is ignored.
    public static long constantStamp(int i) {
        return -4980767704373444690L;
    }
}
