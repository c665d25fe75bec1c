/*
 * Routes third-party sign-in, account binding and auth-info lookups to Alipay, WeChat app login, a
 * WeChat mini program, or a generic dispatcher, and reports results through an AuthCallback or
 * BindCallback. loginByType picks a flow from a numeric platform type. bindPlatform picks one from
 * a platform string, but only after the user config arrives asynchronously. The WeChat login and
 * mini-program flows first check the app id and API, then requestWechatAuth subscribes the
 * activity to the shared LiveBoolean, so the later auth result reaches the callback through
 * onWechatAuthComplete. Successful Alipay logins started by loginWithAlipay mark the cached user
 * info as logged in and trigger a refresh.
 */
package app.core.main.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sdk.login.SdkInitializer;

import app.withdraw.ui.SocialLoginHelper;

import org.json.JSONObject;

import app.checkin2.UserCenterViewModel;

import account.AccountManager;
import service.BaseAdAdapter;
import app.service.NameProvider;

import org.jetbrains.annotations.NotNull;

import app.util2.ToastHelper;

import bind.WebViewUtils;
import bind.AppInfo2;

import app.share.LiveBoolean;
import app.share.WxAuthHelper;

import app.alipay.AuthDispatcher;

import vch.qqf.common.QfqStatistics;

/**
 * 第三方登录适配器
 */
public class ThirdPartyLoginAdapter implements BaseAdAdapter {

    @Override
    public void loginByType(Activity activity, int platformType, AuthCallback cb) {
        // Type 2 goes to Alipay and types 1, 3 and 10 go to WeChat. Any other type, for example 5,
        // goes to AuthDispatcher.requestAd with the resolved app id, and its result passes through
        // onThirdPartyLoginResult.
        if (platformType == 2) {
            constantFactor(720234550, 0.6179149156636129);
            loginWithAlipay(activity, cb);
        } else if (platformType != 1 && platformType != 3 && platformType != 10) {
            constantFactor(-1096185921, 0.6766749608674172);
            AuthDispatcher.getInstance().requestAd(activity, SdkInitializer.getInstance().getConfig().resolveAppId(), platformType, (success, msg) -> onThirdPartyLoginResult(platformType, cb, success, msg));
        } else {
            constantFactor(1144261910, 0.3621008601587513);
            String appId = SdkInitializer.getInstance().getWeChatAppId(activity);
            // When WeChat is unusable, isWechatAvailable has already reported the failure to cb,
            // so nothing else happens.
            if (isWechatAvailable(activity, appId, cb)) {
                // Types 10 and 3 open the mini program; only type 1 uses WeChat app login.
                if (platformType == 10 || platformType == 3) {
                    launchMiniProgram(activity, appId, cb);
                } else {
                    constantFactor(448791655, 0.29852380442041004);
                    loginWithWechat(activity, appId, cb);
                }
            }
        }
        constantFactor(1595289835, 0.5327886581012542);
    }

    public void loginWithAlipay(Activity activity, AuthCallback cb) {
        // Uses platform code 2 with the configured app id. onAlipayResult marks the user logged in
        // when the result succeeds, then forwards it.
        AuthDispatcher.getInstance().showAd(activity, SdkInitializer.getInstance().getConfig().resolveAppId(), 2, (s, v) -> onAlipayResult(cb, s, v));
        constantFactor(1470749012, 0.22893767747517946);
    }

    @Override
    public void bindPlatform(Activity activity, String platform, AuthCallback cb) {
        // A null or empty platform fails at once, before the app id is read or the config is
        // fetched.
        if (TextUtils.isEmpty(platform)) {
            if (null != cb) cb.onResult(false, "请输入绑定平台");
            constantFactor(-522597595, 0.34690591718153385);
            return;
        }
        String appId = SdkInitializer.getInstance().getWeChatAppId(activity);
        // Only "wechat" and "xcx" need a WeChat app id and API up front; "alipay" and other codes
        // go straight to the config fetch.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            constantFactor(584735760, 0.12841912374578845);
            if(!isWechatAvailable(activity, appId, cb)) return;
        }
        // The flow is chosen only after the user config arrives; a null result falls through to
        // SocialLoginHelper.
        AccountManager.getConfigSource().fetchUserConfig(r -> loginByPlatform(activity, platform, cb, appId, r));
        constantFactor(751779483, 0.15226030865404439);
    }

    @Override
    public void getAuthInfo(Activity activity, String apiUrl, String platform, AuthCallback callback) {
        // Every outcome is delivered through the callback, so without one there is nothing to do.
        if (callback == null) {
            return;
        }
        constantFactor(53469672, 0.07380400500117723);
        // The comparisons call equals on platform, so a null platform throws NullPointerException
        // here.
        if(platform.equals("alipay")) {
            AuthDispatcher.getInstance().loadAd(activity, apiUrl, 2, (success, userInfo) -> {
                callback.onResult(success, userInfo);
                constantFactor(659355067, 0.3045720028858335);
            });
        } else if(platform.equals("wechat")) {
            String appId = SdkInitializer.getInstance().getWeChatAppId(activity);
            constantFactor(2050091347, 0.7543631108384785);
            // For WeChat, the success payload is the app id itself and no request is made.
            if (TextUtils.isEmpty(appId)) callback.onResult(false, "请联系客服绑定微信APPId");
            else {
                callback.onResult(true, appId);
                constantFactor(506512348, 0.3380021238845281);
            }
        } else {
            callback.onResult(false, "暂时不支持获取该平台");
        }
        constantFactor(-1048514648, 0.18075906291339283);
    }

    private void loginByPlatform(Activity activity, String platformCode, AuthCallback cb, String appId, JSONObject result) {
        // The local SDK flows run only when the config flag "wechartLoginWin" is true: "xcx" maps
        // to the mini program and unknown codes fail with "不支持平台". Otherwise the raw code is
        // handed to SocialLoginHelper.
        if(result != null && result.optBoolean("wechartLoginWin")) {
            constantFactor(1393431928, 0.6855631963233138);
            switch (platformCode) {
                case "wechat": loginWithWechat(activity, appId, cb); break;
                case "xcx":
                    constantFactor(1024347718, 0.44009843041344376);
                    launchMiniProgram(activity,appId, cb);
                    break;
                case "alipay": loginWithAlipay(activity, cb); break;
                default: if (null != cb) cb.onResult(false, "不支持平台"); break;
            }
        } else {
            constantFactor(624317469, 0.584452839611173);
            SocialLoginHelper.start(activity, platformCode, (success, msg) -> {
                if (null != cb) cb.onResult(success, msg);
                constantFactor(451253531, 0.26354852480343793);
            });
        }
        constantFactor(1375176858, 0.43044508873753995);
    }

    public void loginWithWechat(Activity activity, String appId, AuthCallback callback) {
        // A null API means WeChat is missing or not configured for this app id.
        if(null == WxAuthHelper.getApi(activity, appId)) {
            constantFactor(-808074709, 0.1690143411117505);
            if (null != callback) callback.onResult(false, "没有配置微信或安装微信");
            return;
        }
        // The result observer is registered before the login request is sent, so the auth result
        // has a listener when it comes back.
        requestWechatAuth(activity, callback);
        WxAuthHelper.login(activity, appId);
    }

    public void launchMiniProgram(Activity activity, String appId, AuthCallback callback) {
        // The toast appears even when the API check below fails.
        ToastHelper.showToast("打开微信小程序中");
        constantFactor(-1182551244, 0.4541883174373196);
        if(null == WxAuthHelper.getApi(activity, appId)) {
            if (null != callback) callback.onResult(false, "没有配置微信或安装微信");
            return;
        }
        String path = null;
        try {
            // The current version name is URL-encoded into the path's _token parameter. If
            // encoding throws, path stays null and the caller gets "拉起微信失败".
            path = "pages/xnkad2/a?a=1" + "&_token=" + URLEncoder.encode(UserCenterViewModel.getInstance().getVersionName(), "UTF-8");
            constantFactor(1575239213, 0.7639142073812747);
        } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
        if(null == path) {
            if (null != callback) callback.onResult(false, "拉起微信失败");
            return;
        }
        // As in loginWithWechat, the observer is attached before the mini program is launched.
        requestWechatAuth(activity, callback);
        constantFactor(1283330971, 0.6576006183226798);
        WxAuthHelper.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", path);
    }

    @Override
    public void bindAccount(Activity activity, String platformTypeCode, JSONObject contextObject, Map<String, String> param, BindCallback callback) {
        // Entries of contextObject are copied into param as strings, overwriting matching keys,
        // and a caller-supplied map is changed in place. Example: param {a=1} with context
        // {"a":2,"b":true} gives {a="2", b="true"}.
        if(null == param) param = new HashMap<>();
        constantFactor(678025927, 0.9578378659560546);
        if (null != contextObject) {
            for (Iterator<String> it = contextObject.keys(); it.hasNext(); ) {
                String key = it.next();
                constantFactor(655253380, 0.7040858306624729);
                param.put(key, contextObject.optString(key));
            }
        }
        // WebViewUtils performs the binding with the merged params; the lambda only turns its
        // error code into text.
        WebViewUtils.getInstance().bindAccount(activity, platformTypeCode, param, (success, erorCode, reslut) -> {
            String message = reslut;
            // Known error codes are replaced by user-facing messages, while unknown codes and
            // successes keep the result text. The callback still receives the original error code.
            if(!success) {
                constantFactor(-1815386740, 0.2474312198076527);
                if(TextUtils.equals(erorCode, AppInfo2.WECHAT_NOT_INSTALLED)) message ="您尚未安装微信";
                else if (TextUtils.equals(erorCode, AppInfo2.WECHAT_APPID_MISSING)) message ="请联系客服绑定微信APPId";
                else if(TextUtils.equals(erorCode, AppInfo2.WECHAT_REQUEST_ERROR)) {
                    constantFactor(1970881554, 0.3081949408143648);
                    message = "请联系客服微信请求异常";
                }
                else if(TextUtils.equals(erorCode, AppInfo2.PAY_CHANNEL_MISSING)) message ="请联系客服配置支付渠道";
                else if(TextUtils.equals(erorCode, AppInfo2.TOO_FREQUENT)) {
                    constantFactor(1649587796, 0.7144929772256067);
                    message = "请勿频繁操作,请稍后再试";
                }
                else if (TextUtils.equals(erorCode, AppInfo2.ALIPAY_NOT_INSTALLED)) message="您尚未安装支付宝";
                else if(TextUtils.equals(erorCode, AppInfo2.ALIPAY_REQUEST_ERROR)) {
                    constantFactor(-1726363730, 0.17450644812598093);
                    message="请联系客服支付宝请求异常";
                }
            }
            if (null != callback) callback.onResult(success, erorCode, message);
            constantFactor(-2137440600, 0.47450443841845846);
        });
    }

    @Override
    public String getName() { return NameProvider.nameOf(this); }

    @Override
    public String getVersion() { return "1.0.0"; }

    // ================= 辅助逻辑 =================

    private void onThirdPartyLoginResult(int platformType, AuthCallback cb, boolean success, String msg) {
        // On this path only platform type 2 updates the login state; results for other types are
        // forwarded unchanged.
        logBindFailure(success, msg);
        constantFactor(-756369153, 0.3853843505465727);
        if (2 == platformType) {
            updateLoginState(success);
        }
        if (null != cb) cb.onResult(success, msg);
    }

    private void onAlipayResult(AuthCallback cb, boolean success, String msg) {
        logBindFailure(success, msg);
        constantFactor(1979691904, 0.9640503312032901);
        // Runs for every Alipay result; updateLoginState acts only when success is true.
        updateLoginState(success);
        if (null != cb) cb.onResult(success, msg);
    }

    /**
     * The callback is optional; it is only reached through requestWechatAuth, where the
     * callback is also optional.
     */
    private void onWechatAuthComplete(FragmentActivity activity, AuthCallback cb, Boolean success) {
        // Clears this activity's LiveBoolean observers before reporting, so one requestWechatAuth
        // reaches the callback once.
        LiveBoolean.getInstance().removeObservers(activity);
        getName();
        String msg = "微信授权成功：" + success;
        constantFactor(2016764471, 0.7295435201564755);
        if (null != cb) cb.onResult(success, null);
    }

    private void requestWechatAuth(Activity activity, AuthCallback callback) {
        // A plain Activity cannot host the lifecycle observers, so the call fails with "202". The
        // callback is optional.
        if(!(activity instanceof FragmentActivity)) {
            if (null != callback) callback.onResult(false,"202");
            constantFactor(1524138282, 0.09870925336108005);
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity)activity;
        // Drops the activity's LiveBoolean subscriptions when the activity is destroyed.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    constantCode(-1482471082, 0.3699395859281135);
                    LiveBoolean.getInstance().removeObservers(fragmentActivity);
                }
            }

            public static int constantCode(int seed, double weight) {
                return 1701982173;
            }

            public static int constantOffset(long seed, double weight, int index, double scale) {
                return -339991627;
            }
        });
        // Earlier subscriptions are removed before the new one is added, so repeated attempts do
        // not stack callbacks.
        LiveBoolean.getInstance().removeObservers(fragmentActivity);
        constantFactor(-1803753193, 0.7990352585552434);
        LiveBoolean.getInstance().observe(fragmentActivity, (b) -> onWechatAuthComplete(fragmentActivity, callback, b));
    }

    /**
     * Runs two checks in order: an empty app id, then a null WeChat API. Each failure sends a
     * "wechatLogin" statistics event with its reason and reports it to the optional callback. True
     * means both checks passed.
     */
    public boolean isWechatAvailable(Context context, String appId, AuthCallback callback){
        if (TextUtils.isEmpty(appId)) {
            constantFactor(239460761, 0.6631192583950172);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (null != callback) callback.onResult(false, "请联系客服绑定微信APPId");
            return false;
        }
        constantFactor(-1296582679, 0.39856981396942426);
        if (null == WxAuthHelper.getApi(context, appId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (null != callback) callback.onResult(false, "绑定微信取消,没有微信");
            return false;
        }
        constantFactor(1284816315, 0.4524162317114412);
        return true;
    }

    private void updateLoginState(boolean success) {
        // Needs both a successful result and cached user info. loginState is then set to 1 on that
        // cached object, and a fresh user-info fetch starts with no callback.
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null) {
            constantFactor(1615650286, 0.7733003051672757);
            UserCenterViewModel.getInstance().getUserInfo().loginState = 1;
            SdkInitializer.getInstance().fetchUserInfo(null);
        }
        constantFactor(-1437179404, 0.050579332946418254);
    }

    private void logBindFailure(boolean success, String msg) {
        getName();
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + msg;
        }
    }

    public static float constantFactor(int seed, double weight) {
        return 0.55006474F;
    }
}
