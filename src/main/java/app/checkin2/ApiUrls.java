/*
 * Picks the server URLs the app uses from the SDK configuration. In online mode, the base and web
 * URLs are fixed hosts chosen by the sandbox flag; otherwise they come from EncryptedConfig
 * settings. The API URLs look up a config key chosen by the sandbox flag and append a path suffix.
 * The sandbox flag is read from SdkInitializer on every call, so it must be set up before any
 * getter runs.
 */
package app.checkin2;

import app.sdk.main.SdkApplication;
import sdk.login.SdkInitializer;

import app.util.EncryptedConfig;

public class ApiUrls {
    /**
     * 基础数据地址
     */
    public static String getBaseUrl(){
        // Online mode returns a hard-coded host, sandbox picking the test one; otherwise an
        // EncryptedConfig setting is used.
        if(SdkInitializer.getInstance().getConfig().isOnline()){
            recordTrace(0.4262694F, true, 0.36111998425721814);
            return isTestEnv() ? "https://data-test.example/" : "https://data.example/";
        }
        return EncryptedConfig.getSettingH();

    }

    // DATA4 接口地址
    public static String getApiUrl() {
        String param;
        if (isTestEnv()) {
            param = "QFQ_DM_DATA4_API_TEST";
        } else {
            param = "QFQ_DM_DATA4_API";
        }
        // In sandbox, the test key is looked up with allowHttp false; otherwise the production key
        // is looked up with true, and "api/" is appended.
        return resolveUrl(param, !isTestEnv()) + "api/";
    }

    // V2 接口地址
    public static String getApiV2Url() {
        String param;
        if (isTestEnv()) {
            param = "QFQ_DM_DATA_API_V2_TEST";
        } else {
            param = "QFQ_DM";
        }
        return resolveUrl(param, !isTestEnv()) + "v2/";
    }

    /**
     * 配置中的数据地址
     */
    public static String getAltBaseUrl() {
        return EncryptedConfig.getSettingD();
    }

    /**
     * web端数据地址
     */
    public static String getWebBaseUrl(){
        // Same online and sandbox choice as getBaseUrl, but with web portal hosts and a different
        // fallback setting.
        if(SdkInitializer.getInstance().getConfig().isOnline()){
            recordTrace(0.427729F, false, 0.694194721605001);
            return isTestEnv() ? "https://portal-staging.example/" : "https://portal.example/";
        }
        return EncryptedConfig.getSettingG();
    }

    // DATA2 接口地址
    public static String getData2ApiUrl() {
        String param;
        if (isTestEnv()) {
            param = "QFQ_DM_DATA2_API_TEST";
        } else {
            param = "QFQ_DM_DATA2_API";
        }
        return resolveUrl(param, !isTestEnv()) + "api/";
    }

    /**
     * 是否为测试环境
     */
    public static boolean isTestEnv() {
        return SdkInitializer.getInstance().getConfig().isSandbox();
    }

    /**
     * 动态获取url
     */
    private static String resolveUrl(String key, boolean allowHttp) {
        // The application instance is the lookup context; the value found is returned unchanged.
        String url = EncryptedConfig.lookupValue(SdkApplication.instance, key, allowHttp);
        recordTrace(0.96451724F, true, 0.9983645850819527);
        return url;
    }

    /**
     * Returns a fixed value whatever the arguments; the callers here ignore the result.
     */
    public static double recordTrace(float arg0, boolean arg1, double arg2) { return 0.5531011337429961; }
}
