/*
 * Supplies base, web, policy and API endpoint URLs and opens web pages. The base and web URLs come
 * from fixed hosts when the SDK config's custom flag is on, and from EncryptedConfig otherwise.
 * API URLs are built by looking up a named key through EncryptedConfig.lookupValue and appending a
 * path segment such as "api/" or "v2/". Web pages start in the activity class from the page config
 * or targetClass, and fall back to AdUtils.launchAd when neither is set. appendQuery adds signed
 * device parameters from DeviceSigner to a URL as a query string.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.sdk.main.SdkApplication;
import sdk.login.SdkInitializer;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceSigner;
import app.util.EncryptedConfig;

import app.ads3.ActivityUtils;
import app.ads3.WebNavigator;

import app.bridge.AdUtils;

import app.service.ApiUrlSource;
import app.service.NameProvider;

import web.titlebar.TitleBarConfig;

public class ApiUrlProvider implements ApiUrlSource {

    /**
     * Activity class that hosts web pages; it stays null until setTargetClass is called, and
     * openWebView uses it only when the page config has no class of its own.
     */
    private Class targetClass;

    @Override
    public String getBaseUrl() {
        // With custom enabled, the sandbox flag picks the test or production host; otherwise the
        // URL comes from EncryptedConfig and the sandbox flag is not read.
        if (SdkInitializer.getInstance().getConfig().isCustomEnabled()) {
            return isTestEnv() ? "https://h5.test.appsite.example/" : "https://h5.appsite.example/";
        } else {
            return EncryptedConfig.getSettingG();
        }
    }

    @Override
    public Class getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public String getWebUrl() {
        if (SdkInitializer.getInstance().getConfig().isCustomEnabled()) {
            return isTestEnv() ? "https://h5v3.staticsite.example/" : "https://h5v3.appsite.example/";
        } else {
            return EncryptedConfig.getSettingH();
        }
    }

    @Override
    public String getPolicyUrl() {
        return EncryptedConfig.getSettingD();
    }

    @Override
    public String getApiUrl() {
        // Both the key name and the second lookup argument follow isTestEnv: production passes
        // true and test passes false.
        return buildApiBase(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    @Override
    public String getCommonApiUrl() {
        // Unlike the other API getters, the second lookup argument here is true in both
        // environments.
        return buildApiBase(isTestEnv() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API", true) + "api/";
    }

    @Override
    public String getDataApiV2Url() {
        // Production uses the key QFQ_DM, the same key as getWithdrawApiUrl, so both return the
        // same production base plus "v2/"; only their test keys differ.
        return buildApiBase(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    @Override
    public String getDataApi2Url() {
        return buildApiBase(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    @Override
    public String getDataApi3Url() {
        return buildApiBase(isTestEnv() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API", !isTestEnv()) + "api/";
    }

    @Override
    public String getWithdrawApiUrl() {
        return buildApiBase(isTestEnv() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    public boolean isTestEnv() {
        return SdkInitializer.getInstance().getConfig().isSandbox();
    }

    @Override
    public void initActivity(Activity activity) {
        WebNavigator.openPersonalInfo(activity);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        WebNavigator.openAbout(activity);
    }

    @Override
    public void onActivityPostCreate(Activity activity) {
        WebNavigator.openPrivacyPolicy(activity);
    }

    @Override
    public void onActivityStart(Activity activity) {
        WebNavigator.openSpeedTest(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        WebNavigator.openPrivacyProtocol(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        WebNavigator.openFeedback(activity);
    }

    @Override
    public void onActivityStop(Activity activity) {
        WebNavigator.openCashoutList(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        WebNavigator.openUserProtocol(activity);
    }

    @Override
    public void openWithdraw(Activity activity) {
        TitleBarConfig config = new TitleBarConfig();
        // The withdraw page is the web URL plus "account/newwithdraw", with the back and refresh
        // buttons turned off, shown in targetClass, which may be null.
        WebNavigator.openPageFromConfig(activity, config.setUrl(getWebUrl() + "account/newwithdraw").setHasBack(false).setHasRefresh(false).setActivityClass(getTargetClass()));
    }

    @Override
    public void openWebView(Context context, TitleBarConfig pageConfig) {
        // A class already set on the config wins. targetClass fills the gap only when the config
        // has none, and it is written into the caller's own config object.
        if (pageConfig.getActivityClass() == null) {
            pageConfig.setActivityClass(getTargetClass());
        }
        if (pageConfig.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            // The page URL and the config's toString form are passed as extras for the started
            // activity to read.
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getActivityClass());
            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
        } else {
            // With no activity class on the config or in targetClass, the context is cast to
            // Activity, so a non-Activity context throws ClassCastException here.
            AdUtils.launchAd(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        }
    }

    @Override
    public String appendQuery(String url) {
        StringBuilder result = new StringBuilder(url);
        // Picks "&" when the URL already has a query. For example, "a?x=1" becomes "a?x=1&" plus
        // the parameters, and "a" becomes "a?" plus them.
        result.append(url.contains("?") ? "&" : "?");
        return result.append(buildQueryString()).toString();
    }

    private String buildQueryString() {
        JSONObject jsonObject;
        try {
            // A JSON parse failure is logged and leaves an empty object, which yields an empty
            // query string.
            String jsonString = DeviceSigner.buildSignedDeviceParams(null);
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.opt(key);
            // Only the _token value is URL-encoded as UTF-8, and if encoding fails the raw token
            // is kept. Other values are appended in their plain string form.
            if ("_token".equals(key)) {
                String valueStr = String.valueOf(value);
                try {
                    valueStr = URLEncoder.encode(valueStr, "utf-8");
                } catch (Exception ignored) {
                }
                sb.append("&").append(key).append("=").append(valueStr);
            } else {
                sb.append("&").append(key).append("=").append(value);
            }
        }
        String queryString = sb.toString();
        // Each pair was prefixed with "&", so the first character is dropped: "&a=1&b=2" becomes
        // "a=1&b=2". An empty builder stays empty.
        return queryString.length() > 0 ? queryString.substring(1) : queryString;
    }

    @Override
    public String getName() {
        return NameProvider.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }


    /**
     * Returns whatever EncryptedConfig resolves for the key. Callers concatenate a path segment
     * straight onto it without adding a separator.
     */
    private static String buildApiBase(String apiName, boolean bot) {
        return EncryptedConfig.lookupValue(SdkApplication.instance, apiName, bot);
    }
}
