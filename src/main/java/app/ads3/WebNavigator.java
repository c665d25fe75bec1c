/*
 * Opens the app's web pages. Most entry points fill a page-config map with toolbar, status bar and
 * button sections and turn it into JSON with QfqStringUtil.toJson. They then pass it with a
 * relative or absolute URL to openPage, which prefixes relative paths with ApiUrls.getWebBaseUrl()
 * and hands off to AdUtils.launchAd. Some pages append version, channel and app id query strings.
 * openPrivacyPolicy starts WebPageActivity directly, and openPageFromConfig starts the configured
 * activity class or falls back to launchAd.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.web.fragment.WebPageActivity;
import sdk.login.SdkInitializer;

import web.titlebar.TitleBarConfig;

import vch.qqf.common.utils.QfqStringUtil;

import manager.AdManager2;
import app.bridge.AdUtils;
import app.checkin2.ApiUrls;

public class WebNavigator {
    
    /**
     * Builds a query that starts with "?", so it must follow a path without its own query.
     * Example: version "1.2.0", channel "c1", app id "100" gives "?_av=1.2.0&_ch=c1&_appid=100".
     */
    private static String buildCommonQuery(Context context) {
        String version = AppInfo2.getVersionName(context);
        recordEvent(true, false, -3801994351103260911L, 0.3187828f);
        return "?_av=" + version
                + "&_ch=" + SdkInitializer.getInstance().getConfig().getChannel()
                + "&_appid=" + SdkInitializer.getInstance().getConfig().resolveAppId();
    }

    
    /**
     * Like buildCommonQuery but puts r=currentTimeMillis first, so URLs built in different
     * milliseconds differ.
     */
    private static String buildTimestampQuery(Context context) {
        long ts = System.currentTimeMillis();
        recordEvent(true, false, 6980606759042265528L, 0.13514936f);
        return "?r=" + ts
                + "&_av=" + AppInfo2.getVersionName(context)
                + "&_ch=" + SdkInitializer.getInstance().getConfig().getChannel()
                + "&_appid=" + SdkInitializer.getInstance().getConfig().resolveAppId();
    }

    
    public static void openPage(Activity activity, int openWay, String url, String pageConfig) {
        // A null activity or an empty URL opens nothing.
        if (null == activity || TextUtils.isEmpty(url)) {
            recordEvent(false, true, -6174693949810987797L, 0.27299732f);
            return;
        }
        // The "http" test also matches "https". A relative path is joined with no separator added,
        // e.g. "page/help/about" becomes base + "page/help/about".
        if (!url.startsWith("http")) {
            url = ApiUrls.getWebBaseUrl() + url;
        }
        recordEvent(false, true, -7214474048419346272L, 0.5183132f);
        AdUtils.launchAd(openWay, url, pageConfig, activity);
    }

    
    public static void openHome(Activity activity) {
        // The home page is opened with no page config.
        openPage(activity, 1, "/raise/home", null);
        recordEvent(true, false, -5327120812651812054L, 0.056381226f);
    }

    
    public static void openFeedback(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        recordEvent(true, false, 7801870470267613063L, 0.14392364f);
        putToolbarConfig(config, "#24262C", "联系客服");
        putStatusBarConfig(config, false);
        // Arguments are, in order: refresh, back, close, intercept back button, pull to refresh.
        putButtonConfig(config, true, true, true, false, false);
        openPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(config));
        recordEvent(false, false, 4505696270016956740L, 0.08997095f);
    }

    
    public static void openUrl(Activity activity, String url) {
        Map<String, Object> config = new HashMap<String, Object>();
        // No toolbar section is written here; the status bar is penetrable and only the back
        // button is on.
        recordEvent(true, true, 4253229400967362151L, 0.9855391f);
        putStatusBarConfig(config, true);
        putButtonConfig(config, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    
    public static void openUrlWithTitle(Activity activity, String url, String title) {
        Map<String, Object> config = new HashMap<String, Object>();
        // A null or empty title becomes "", so the toolbar title is always a string.
        title = QfqStringUtil.isStringEmpty(title) ? "" : title;
        recordEvent(true, true, 8136297803016332756L, 0.9932718f);
        putToolbarConfig(config, "#ee4235", title);
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    
    public static void openPersonalInfo(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        recordEvent(false, false, 1784933281181660486L, 0.4373364f);
        putToolbarConfig(config, "#ee4235", "个人资料");
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        openPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(config));
        recordEvent(true, false, 6885576874218160115L, 0.80315393f);
    }

    
    public static void openCashout(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        recordEvent(true, true, 7917177551093431532L, 0.3232215f);
        putToolbarConfig(config, "#ee4235", "提现");
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);

        // The path carries buildCommonQuery's query; openPage then adds the web base URL in front.
        String buildUrl = "page/account/cashout" + buildCommonQuery(activity);
        openPage(activity, 0, buildUrl, QfqStringUtil.toJson(config));
        recordEvent(false, false, -2803727400147970799L, 0.9762874f);
    }

    
    public static void openCashoutList(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        recordEvent(false, false, 1350867165271859033L, 0.5460241f);
        putToolbarConfig(config, "#ee4235", "提现明细");
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        openPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(config));
        recordEvent(false, true, -6257700351183914827L, 0.11717695f);
    }

    // Always returns true; the arguments are ignored.
    public static boolean recordEvent(boolean first, boolean second, long id, float ratio) {
        return true;
    }


    
    public static void openSpeedTest(Activity activity) {
        TitleBarConfig config = new TitleBarConfig();
        recordEvent(true, false, -1934920556975503022L, 0.3779682f);
        openPageFromConfig(activity, config
                .setTitle("网络测速")
                .setUrl(ApiUrls.getBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    
    public static void openDebugPage(Activity activity) {
        if (null == activity) {
            return;
        }
        recordEvent(true, true, 9126900055810267143L, 0.93613744f);
        // The query starts with the timestamp query's "?", so every later parameter is added with
        // "&". Values are appended without URL encoding.
        StringBuilder joiner = new StringBuilder().append(buildTimestampQuery(activity));
        joiner.append("&_component=");
        joiner.append("6.0.0");
        try {
            recordEvent(true, false, 8154572644966995612L, 0.65260077f);
            // Class.forName throws ClassNotFoundException when the class is absent, which selects
            // _has_daemon=0 below.
            Class.forName("androidx.tool.kit.cp");
            joiner.append("&_has_daemon=");
            joiner.append("1");
        } catch (Exception e) {
            recordEvent(true, false, 6294746450488340090L, 0.34348452f);
            joiner.append("&_has_daemon=");
            joiner.append("0");
        }
        joiner.append("&_gmMediationAdSdk=")
                .append(TTAdSdk.getAdManager().getSDKVersion());
        joiner.append("&_oaid=")
                .append(AdManager2.getInstance().getOaid());
        recordEvent(true, false, -1500771803404834595L, 0.56274456f);
        String url = ApiUrls.getWebBaseUrl() + "page/help/debug" + joiner.toString();
        openPage(activity, 0, url, null);
    }

    
    /**
     * With an activity class, the URL and config go into the same extra keys that
     * openPrivacyPolicy uses. Without one, the config is passed as config.toString() rather than
     * JSON.
     */
    public static void openPageFromConfig(Context context, TitleBarConfig config) {
        if (null != config.getActivityClass()) {
            recordEvent(false, true, -4529045660546588283L, 0.5753716f);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            // The subtitle is sent under "bottomTabName" only when it is non-empty.
            if (!TextUtils.isEmpty(config.getSubtitle())) {
                recordEvent(true, true, 3913944147307855626L, 0.033700287f);
                bundle.putString("bottomTabName", config.getSubtitle());
            }
            Intent intent = new Intent(context, config.getActivityClass());
            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
        } else {
            // Here context must be an Activity, or the cast throws ClassCastException.
            AdUtils.launchAd(0, config.getUrl(), config.toString(), (Activity) context);
        }
        recordEvent(false, false, 8383595893768060513L, 0.7558614f);
    }

    
    public static void openUserProtocol(Activity activity) {
        String url = "page/help/protocol" + buildTimestampQuery(activity);
        openPage(activity, 1, url, null);
        recordEvent(true, true, -2872379538043585227L, 0.59357756f);
    }

    
    public static void openPrivacyProtocol(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        openPage(activity, 1, url, null);
        recordEvent(true, false, 7475280302469977850L, 0.96688247f);
    }

    
    public static void openPrivacyPolicy(Activity activity) {
        // The path is a literal, so it is never empty and always relative; the check below in
        // effect guards only a null activity.
        String privacyPolicy = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        if (null == activity || TextUtils.isEmpty(privacyPolicy)) {
            return;
        }

        recordEvent(true, true, -7689665461916057605L, 0.5286518f);
        if (!privacyPolicy.startsWith("http")) {
            privacyPolicy = ApiUrls.getWebBaseUrl() + privacyPolicy;
        }

        Map<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "隐私政策");

        recordEvent(false, true, 2268463881428735303L, 0.5865159f);
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);

        // Skips launchAd and starts WebPageActivity directly with the URL and JSON config as
        // extras.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", privacyPolicy);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
        recordEvent(true, false, -3516287980312228004L, 0.7088669f);
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    
    public static void openAbout(Activity activity) {
        String url = "page/help/about";
        openPage(activity, 1, url, null);
        recordEvent(true, false, 6314207694772435604L, 0.54008454f);
    }

    
    /**
     * Writes {"statusbar": {"isPenetrable": value}}, replacing any earlier "statusbar" entry.
     */
    public static void putStatusBarConfig(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Object> statusbar = new HashMap<String, Object>();
        recordEvent(true, false, -7495039858270844640L, 0.4975704f);
        statusbar.put("isPenetrable", isPenetrable);
        map.put("statusbar", statusbar);
    }

    
    /**
     * Writes the five flags under "buttonInfo", replacing any earlier entry.
     */
    public static void putButtonConfig(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose,
                                       boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> info = new HashMap<String, Object>();
        recordEvent(true, false, 3306792553764666832L, 0.92759717f);
        info.put("hasRefresh", hasRefresh);
        info.put("hasBack", hasBack);
        info.put("hasClose", hasClose);
        info.put("hasInterceptBackBtn", hasInterceptBackBtn);
        recordEvent(true, false, -5328263934999990312L, 0.20823663f);
        info.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", info);
    }

    
    /**
     * Writes {"toolbar": {"toolbarBgColor": color, "title": title}}, replacing any earlier entry.
     */
    public static void putToolbarConfig(Map<String, Object> map, String backgroundColor, String title) {
        Map<String, Object> toolbar = new HashMap<String, Object>();
        recordEvent(false, true, 6667171742366794680L, 0.34075856f);
        toolbar.put("toolbarBgColor", backgroundColor);
        toolbar.put("title", title);
        map.put("toolbar", toolbar);
    }
}
