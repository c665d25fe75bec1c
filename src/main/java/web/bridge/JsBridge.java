/*
 * Exposes native operations to page script through @JavascriptInterface methods and reports
 * results back by evaluating script through the WebViewCallback. Script calls arrive off the UI
 * thread, so any call that touches views or starts screens is routed through runOnUiActivity,
 * which runs it only if the host activity is still alive. Ad requests go to AdCacheUtil,
 * AdDisplayHelper or the callback's showAd, while screen routing, web modules and account binding
 * go through AccountManager and its auth platform. Every binding path ends in
 * sendBindWechatCallback or callbackBindAuthPlatform, which pick the script function that receives
 * the result.
 */
package web.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.sdk.ad.data.bean.AdConfigParser;

import sdk.login.SdkInitializer;
import app.settings.PermissionActivity;
import app.common.ads.helper.AdDisplayHelper;
import app.debug.DebugInfoActivity;

import app.user.setting.UserSettingActivity;

import jsbase.BaseBridge;

import webview.WebViewCallback;

import app.ads7.AdParam;

import update.VersionChecker;

import app.ads3.AdCacheUtil;
import app.ads3.ToastUtil;

import manager.AdManager2;

import app.bridge.AdUtils;

import account.AccountManager;
import sdk.api.RequestSender;

import app.reward.AdRequestBuilder;

import app.util2.ChannelUtils;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends BaseBridge {

    /**
     * Target for results sent back to the page and for ad show or close requests; several callers
     * check it for null before use.
     */
    private WebViewCallback webView;

    /**
     * JSON from the first getDeviceInfo call, returned as-is by every later call.
     */
    private String cachedDeviceInfo;

    private final String eventName = "JsEvent";

    public JsBridge(Activity activity, WebViewCallback webView) {
        super(activity);
        this.webView = webView;
    }

    /**
     * The activity comes from fragment.getActivity() at construction time, so the fragment should
     * already be attached when the bridge is built.
     */
    public JsBridge(Fragment fragment, WebViewCallback webView) {
        super(fragment.getActivity(), fragment);
        this.webView = webView;
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        // An empty string tells the page that no ad config is loaded yet.
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config == null) {
            return "";
        }
        return config.getPlatform_str();
    }

    /**
     * 在指定位置加载广告,posId与content均不能为空
     *
     * @param content 广告参数的JSON
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String content) {
        // Malformed JSON makes fromJson return null, so the call is silently dropped, as it is
        // when adCode or adId is empty.
        AdParam adParam = QfqStringUtil.fromJson(content, AdParam.class);
        if (adParam == null || TextUtils.isEmpty(adParam.adCode) || TextUtils.isEmpty(adParam.adId)) {
            return;
        }
        runOnUiActivity(activity -> loadAdvertView(adParam, activity));
    }

    /**
     * 隐藏指定pos的广告
     *
     * @param content
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String content) {
        // content is passed unparsed; closeAdvertView decides whether it is JSON or a bare ad id.
        runOnUiActivity(activity -> closeAdvertView(content, activity));
    }

    /**
     * 加载Feed广告
     *
     * @param posId
     */
    @JavascriptInterface
    public void cacheFeed(String posId) {
        AdCacheUtil.loadFeed(getActivity(), posId);
    }

    /**
     * Public entry used to report a video ad result to the page.
     */
    public void openVideoAdResult(boolean isSuccess, String videoFrom) {
        sendOpenVideoAd(isSuccess, videoFrom);
    }

    /**
     * 直接在WebView中完成与JS的通信
     *
     * @param isSuccess
     * @param videoFrom
     */
    private void sendOpenVideoAd(boolean isSuccess, String videoFrom) {
        if (webView != null) {
            // For example, success with a null source produces openVideoAd(1, ""), because null is
            // replaced with an empty string before formatting.
            webView.evaluateJs(
                    String.format("openVideoAd(%d, \"%s\")", isSuccess ? 1 : 0, videoFrom == null ? "" : videoFrom));
        }
    }

    private void closeAdvertView(String content, Activity activity) {
        AdParam adParam;
        // Only text whose first non-blank character is { is parsed; anything else is treated as a
        // bare id.
        if (content.trim().startsWith("{")) { // JSON 字串
            adParam = QfqStringUtil.fromJson(content, AdParam.class);
        } else {
            adParam = null;
        }
        // If parsing fails or the text was not JSON, the whole string becomes adId, so "1001"
        // closes the ad with id "1001".
        if (adParam == null) {
            adParam = new AdParam();
            adParam.adId = content;
        }
        // The same showAd call both opens and closes ads; this flag selects closing.
        adParam.closeAdvert = true;
        webView.showAd(adParam);
    }

    private void loadAdvertView(AdParam adParam, Activity activity) {
        webView.showAd(adParam);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 接收JS的命令或逻辑
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    @JavascriptInterface
    public void switchTab(String tabName) {
        runOnUiActivity(activity -> openActivityByName(tabName, activity));
    }

    private void openActivityByName(String name, Activity activity) {
        try {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // 以Activity结尾的名字先做Base64编码再匹配
            String route;
            // Names ending in Activity are matched in Base64 form, so only the encoded case labels
            // can match them, while other names are matched as written.
            if (name.endsWith("Activity")) {
                route = Base64Utils.encode(name.getBytes());
            } else {
                route = name;
            }
            switch (route) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    return;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    return;
                case "cancelPermission":
                case "qgkp2":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    return;
                default:
                    // Unmatched names are handed on in their original form, not the encoded route,
                    // so the tab manager receives exactly what the page sent.
                    BottomTabManager.getInstance().putValue(name);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWebPage(url, title, AccountManager.getApiUrlSource().getTargetClass());
    }

    /**
     * 按类型打开网页模块,类型为0时打开内部网页
     *
     * @param type
     * @param url
     * @param title
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isActivityInvalid()) {
            return;
        }
        // Type 0 opens the inner web page at once; other types are launched on the UI thread
        // through AdUtils.launchAd.
        if (type == 0) {
            openWebPage(url, title, AccountManager.getApiUrlSource().getTargetClass());
        } else {
            runOnUiActivity(activity -> openWebModule(type, url, title, activity));
        }
    }

    private void openWebModule(int type, String url, String title, Activity activity) {
        // The launch uses getActivity(), which prefers the fragment's activity, rather than the
        // activity handed in.
        AdUtils.launchAd(type, url, title, getActivity());
    }

    @JavascriptInterface
    public void loadIntAd(String posId, String type, String needStat) {
        if (isActivityInvalid()) {
            return;
        }
        // posId must be numeric, since Integer.valueOf throws otherwise; needStat counts as true
        // only when it reads "true", ignoring case.
        AdDisplayHelper.showInteractionAd(getActivity(), Integer.valueOf(posId), type, Boolean.valueOf(needStat));
    }

    @JavascriptInterface
    public void showPodAd(String posId) {
        if (isActivityInvalid()) {
            return;
        }
        // The trailing true is passed unchanged to destroyAd for this position.
        AdDisplayHelper.destroyAd(getActivity(), posId, true);
    }

    /**
     * The fragment's context is preferred; without a fragment the activity's application context
     * is used.
     */
    public Context getContext() {
        if (fragmentRef.get() == null) {
            return activityRef.get().getApplicationContext();
        } else {
            return fragmentRef.get().getContext();
        }
    }

    public Activity getActivity() {
        if (fragmentRef.get() == null) {
            return activityRef.get();
        } else {
            return fragmentRef.get().getActivity();
        }
    }

    /**
     * Does nothing when both the fragment and the activity have been released.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * 绑定微信
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        runOnUiActivity(activity -> bindWechatWithDialog(activity));
    }

    /**
     * 绑定微信
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        runOnUiActivity(activity -> bindWechatWithoutDialog(activity));
    }

    /**
     * 绑定授权平台，参数为平台名
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platformName) {
        runOnUiActivity(activity -> bindPlatform(platformName, activity));
    }

    private void bindPlatform(String platformName, Activity activity) {
        // With no auth platform configured, the page is told at once with result "0" and a
        // message, and no binding is attempted.
        if (AccountManager.getAuthPlatform() == null) {
            webView.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platformName)) {
            webView.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // "wechat" and "xcx" go through the dialog binding path, which reports via
        // afterBindAuthPlatform with an empty message; any other name is bound directly and its
        // own message is passed back.
        switch (platformName) {
            case "wechat":
            case "xcx":
                bindPlatformWithDialog(activity, platformName, true, "afterBindAuthPlatform");
                break;
            default:
                AccountManager.getAuthPlatform().bindPlatform(activity, platformName, (success, message) -> callbackBindAuthPlatform(success, message));
        }
    }

    private void callbackBindAuthPlatform(boolean success, String message) {
        // The message is inserted between double quotes as it is, so the page receives it as the
        // second string argument.
        webView.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", message));
    }

    /**
     * 微信相关绑定方法
     */
    public void bindPlatformWithDialog(Activity activity, String platformName, boolean showDialog, String funName) {
        if (TextUtils.isEmpty(platformName)) {
            // A missing platform name falls back to "wechat".
            platformName = "wechat";
        }
        if (showDialog) {
            AccountManager.getAuthPlatform().bindPlatform(activity, platformName,
                    (success, msg) -> notifyBindCallback(funName, success, msg));
        } else {
            // Without the dialog, binding becomes a login by type: 3 for "xcx" and 1 for any other
            // platform.
            int type = "xcx".equals(platformName) ? 3 : 1;
            AccountManager.getAuthPlatform().loginByType(activity, type,
                    (success, msg) -> notifyBindCallbackNamed(funName, success, msg));
        }
    }

    private void notifyBindCallback(String funName, boolean success, String msg) {
        sendBindWechatCallback(success, msg, funName);
    }

    private void notifyBindCallbackNamed(String funName, boolean success, String msg) {
        sendBindWechatCallback(success, msg, funName);
    }

    /**
     * 参数为JSON: { platform, showWithdrawDialog, funName }
     */
    @JavascriptInterface
    public void bindWechatV2(String bindParam) {
        runOnUiActivity(activity -> startWechatBind(bindParam, activity));
    }

    private void bindWechatWithoutDialog(Activity activity) {
        bindPlatformWithDialog(activity, "wechat", false, null);
    }

    private void startWechatBind(String bindParam, Activity activity) {
        JSONObject params = null;
        try {
            params = new JSONObject(bindParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If bindParam is not valid JSON, params stays null and the defaults apply: platform
        // "wechat", dialog shown and no callback name.
        String platform = params != null ? params.optString("platform", "wechat") : "wechat";
        boolean showWithDrawDialog = params != null ? params.optBoolean("showWithdrawDialog", true) : true;
        // optString returns an empty string for a missing key, which sendBindWechatCallback treats
        // like null and answers through bindWechatResult.
        String funName = params != null ? params.optString("funName") : null;
        bindPlatformWithDialog(activity, platform, showWithDrawDialog, funName);
    }

    private void bindWechatWithDialog(Activity activity) {
        bindPlatformWithDialog(activity, "wechat", true, null);
    }

    public void sendBindWechatCallback(boolean isOk, String message, String funName) {
        String.format("onBindWechatCallback [success:%b, error:%s, callbackFunName:%s]", isOk, message, funName);
        // A toast is shown for every result; on failure it shows the message supplied by the auth
        // platform.
        ToastUtil.show(getContext(), isOk ? "微信绑定成功" : message);
        // Three result channels: empty or "bindWechatResult" calls bindWechatResult(1 or 0),
        // "afterBindAuthPlatform" calls that function with an empty message, and any other name
        // gets JSON holding result "1" or "0".
        if (TextUtils.isEmpty(funName) || "bindWechatResult".equals(funName)) {
            if (webView != null) {
                String scriptString = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isOk ? 1 : 0);
                webView.evaluateJs(scriptString);
            }
        } else {
            if ("afterBindAuthPlatform".equals(funName)) {
                if (webView != null) {
                    String scriptString = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isOk ? "1" : "0", "");
                    webView.evaluateJs(scriptString);
                }
            } else {
                // For a custom callback name, such as one taken from the funName field of
                // bindWechatV2, that function is called with the JSON text as its single argument.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", isOk ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String scriptString = String.format(Locale.ENGLISH, "javascript:%s(\"%s\")", funName, jsonObject.toString());
                    webView.evaluateJs(scriptString);
                }
            }
        }
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        runOnUiActivity(activity -> VersionChecker.getInstance().check(activity, true));
    }

    /**
     * 返回功能
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnUiActivity(activity -> registerBackPressed(activity));
    }

    private void registerBackPressed(Activity activity) {
        if (webView != null) {
            webView.registerBackPressed();
        }
    }

    /**
     * 退出
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnUiActivity(activity -> onBackPressedFinish(activity));
    }

    private void onBackPressedFinish(Activity activity) {
        if (webView != null) {
            webView.onBackPressedFinish();
        }
    }

    /**
     * 通过activity名字打开activity
     *
     * @param activityName
     */
    @JavascriptInterface
    public void openActivity(String activityName, String title) {
        // title is not used; the name is routed exactly as switchTab would route it.
        switchTab(activityName);
    }

    /**
     * 获取设备信息的JSON
     *
     * @return
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Once built, the JSON is reused, so screen size and channel values are those from the
        // first call.
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            return cachedDeviceInfo;
        }
        Map<String,Object> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put("manufacturer", Build.MANUFACTURER);
        deviceInfoMap.put("brand", Build.BRAND);
        deviceInfoMap.put("model", Build.MODEL);
        deviceInfoMap.put("device", Build.DEVICE);
        deviceInfoMap.put("supportAbi", Build.SUPPORTED_ABIS);
        // Screen and notch values are measured on the activity reference, not on the fragment.
        deviceInfoMap.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        deviceInfoMap.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        deviceInfoMap.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        deviceInfoMap.put("notchBarHeight", AdUtils.getNavBarHeight(activityRef.get()));
        deviceInfoMap.put("isNotch", AdUtils.hasNotch(activityRef.get()));
        deviceInfoMap.put("debug", SdkInitializer.getInstance().getConfig().isDebugEnabled());
        deviceInfoMap.put("channel", SdkInitializer.getInstance().getConfig().getChannel());
        deviceInfoMap.put("reallyChannel", AdUtils.getCampaignId());
        deviceInfoMap.put("umengChannel", ChannelUtils.getChannel(getContext()));
        deviceInfoMap.put("checkedPrivacyChannel", SdkInitializer.getInstance().getConfig().isPrivacyAccepted());
        // The map is serialized once and stored before returning, so later calls skip all the
        // lookups above.
        cachedDeviceInfo = QfqStringUtil.toJson(deviceInfoMap);
        return cachedDeviceInfo;
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdUtils.getNavBarHeight(activityRef.get());
    }

    /**
     * 注册用户的天数
     *
     * @return
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getRegisterDays();
    }

    /**
     * 混合广告
     */
    @JavascriptInterface
    public void openMixVideoAd(String posId, String fullScreenPos) {
        runOnUiActivity(activity -> openMixVideoAdInternal(posId, fullScreenPos, activity));
    }

    @JavascriptInterface
    public void cacheMixVideo(String posId, String fullScreenPos) {
        // Video and fullscreen ads are cached separately, each under its own position id.
        AdCacheUtil.loadVideo(getActivity(), posId);
        AdCacheUtil.loadFullscreen(getActivity(), fullScreenPos);
    }

    private void openMixVideoAdInternal(String videoPosId, String fullScreenPosId, Activity activity) {
        RequestSender sender = AccountManager.getRequestSender();
        AdRequestBuilder builder = new AdRequestBuilder(activity);
        // The result is delivered to a JsAdCallback bound to this bridge, which holds the link
        // back to the page.
        sender.loadMixVideo(builder.setAdCode(videoPosId).setMixType(fullScreenPosId), new JsAdCallback(this));
    }

    /**
     * 视频广告
     *
     * @param posId
     */
    @JavascriptInterface
    public void cacheVideo(String posId) {
        AdCacheUtil.loadVideo(getActivity(), posId);
    }

    /**
     * 全屏广告
     *
     * @param posId
     */
    @JavascriptInterface
    public void cacheFullscreen(String posId) {
        AdCacheUtil.loadFullscreen(getActivity(), posId);
    }

    /**
     * 插屏广告
     *
     * @param posId
     */
    @JavascriptInterface
    public void cacheInteraction(String posId) {
        AdCacheUtil.loadInteraction(getActivity(), posId);
    }

    /**
     * 退出登录
     *
     * @param position 为"1"时传入true
     */
    @JavascriptInterface
    public void logout(String position) {
        if (isActivityInvalid()) {
            return;
        }
        // Only the string "1" passes true to logout; any other value, including null, passes
        // false.
        SdkInitializer.getInstance().logout(getActivity(), "1".equals(position));
    }

    /**
     * When a fragment is held, its state and its activity's state decide; otherwise only the
     * activity reference is checked.
     */
    public boolean isActivityInvalid() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();

        }
    }

    @Override
    public void runOnUiActivity(ActivityAction activityAction) {
        // Only the activity reference is used here, even when the bridge was built from a
        // fragment.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && activityAction != null) {
            activity.runOnUiThread(() -> {
                // Checked again inside the posted task, because the activity may finish between
                // posting and running; a dead activity makes the action a no-op.
                if (!(activity.isFinishing() || activity.isDestroyed() || activityAction == null)) {
                    activityAction.run(activity);
                }
            });
        }
    }

    /**
     * 固定返回值,参数未使用
     */
    public static long constantStamp(int index, boolean first, boolean second, double weight) {
        return 4569961519819962028L;
    }
}
