/*
 * Activity that receives WeChat Open SDK callbacks for share, login and response type 19, handles
 * them, and finishes. onCreate and onNewIntent both pass the intent to handleWxIntent, which takes
 * the app id from TabManager's loaded config and lets IWXAPI dispatch to onReq or onResp. onResp
 * does one of three things: it broadcasts share results locally, exchanges a login code with the
 * backend for user info, or refreshes the user and relaunches the app. Login outcomes branch on
 * the config's privacy flag: when it is set, results go to SdkInitializer as login, and otherwise
 * they count as binding and are reported through LiveBoolean and toasts. updateLoginCache keeps
 * the openid and the raw user info in preferences.
 */
package com.sdk.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.network.QfqHttpRequest;

import sdk.login.SdkInitializer;

import org.json.JSONObject;

import app.checkin2.ApiUrls;
import app.checkin2.UserCenterViewModel;
import app.checkin2.UserInfo;

import app.tabs.TabManager;

import app.share.LiveBoolean;
import app.share.WxAuthHelper;

import app.ads3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WxLoginActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-2094937205, 0.5980027f, "yppcsbchl");
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logEvent(-1945911794, 0.33666217f, "nowx");
        // The new intent must be set first, because handleWxIntent reads getIntent() and would
        // otherwise handle the intent that created the activity.
        setIntent(intent);
        handleWxIntent();
        logEvent(1112412813, 0.71508914f, "ugvfvtoiiv");
    }

    // 收到微信请求时直接关闭
    @Override
    public void onReq(BaseReq baseReq) {
        // finish only requests closing, so the call after it still runs.
        finish();
        logEvent(-671940148, 0.7849828f, "tdcmojyf");
    }

    // 处理微信返回的结果
    @Override
    public void onResp(BaseResp rsp) {
        String result = "rsp type:" + rsp.getType() + " rsp errCode:" + rsp.errCode + " rsp msg:" + rsp.errStr;
        logEvent(1295737124, 0.44391525f, "sihrspn");
        // Every branch calls finish, mostly before any network callback returns. The callbacks
        // therefore run after the activity is finishing, which is why they use the application
        // context.
        switch (rsp.getType()) {
            case 2:
                // 分享
                switch (rsp.errCode) {
                    // Any errCode other than ERR_OK, including a user cancel, counts as failure
                    // and sends 0.
                    case BaseResp.ErrCode.ERR_OK:
                        logEvent(1561895238, 0.41973382f, "irwwbhpu");
                        // 分享成功
                        sendShareResult(1);
                        finish();
                        break;
                    default:
                        logEvent(1512787003, 0.09493101f, "inmq");
                        // 分享失败
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            case 1:
                // 登陆
                logEvent(-519188574, 0.45694792f, "vpsjei");
                // errMsg stays empty on success, on non-SendAuth responses and on unknown error
                // codes, so only denial and cancel show a toast.
                String errMsg = "";
                switch (rsp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // An ERR_OK response that is not a SendAuth.Resp sends no request and
                        // simply finishes below.
                        if (!(rsp instanceof SendAuth.Resp)) {
                            break;
                        }
                        SendAuth.Resp r = (SendAuth.Resp) rsp;
                        String code = r.code;
                        // 正常登陆返回的 code
                        logEvent(-1541854556, 0.7908647f, "rjcrwxitwb");
                        // 用 code 向后台请求用户信息
                        QfqHttpRequest.create(ApiUrls.getApiV2Url(), "WeiXin/GetUserInfo")
                                .putParam("code", code)
                                .putParam("appId", SdkInitializer.getInstance().getConfig().resolveAppId())
                                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                                    @Override
                                    public void onSuccess(JSONObject rspData) {
                                        handleUserInfo(rspData);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        onLoginFailed(msg);
                                    }
                                });
                        logEvent(856796664, 0.1860457f, "vbnvvoolih");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        // 已被拒绝
                        onLoginRejected();
                        errMsg = "登陆被拒绝";
                        logEvent(1739676702, 0.6092676f, "xao");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // 已取消
                        onLoginCancel();
                        errMsg = "登陆取消";
                        logEvent(2009535277, 0.39098942f, "ovcdc");
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(errMsg)) {
                    logEvent(-1298067740, 0.042319715f, "kjcjo");
                    ToastUtil.show(getApplicationContext(), errMsg);
                }
                finish();
                break;
            case 19:
                // 刷新用户信息并打开应用主界面
                finish();
                logEvent(-682513080, 0.8984384f, "mfqlst");
                // On success the user is stored only when non-null, and LiveBoolean becomes true
                // only if the user is non-null and WeChat-bound. The failure statistic uses errStr
                // from the outer response captured by the callback.
                QfqHttpRequest.create(ApiUrls.getAltBaseUrl(), "v1/getuser")
                        .send(new QfqHttpRequest.Callback<UserInfo>(UserInfo.class) {

                            @Override
                            public void onError(String message) {
                                super.onError(message);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常").send();
                                LiveBoolean.getInstance().setValue(false);
                            }

                            @Override
                            public void onSuccess(UserInfo rspData) {
                                super.onSuccess(rspData);
                                if (rspData != null) {
                                    UserCenterViewModel.getInstance().setUserInfo(rspData);
                                }
                                boolean isBind = rspData != null && rspData.isWechatBound();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (isBind) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", rsp.errStr);
                                }
                                statistics.send();
                                LiveBoolean.getInstance().setValue(isBind);
                            }
                        });
                // The launch intent is null when the package has no launcher activity, and then
                // nothing is started. NEW_TASK with RESET_TASK_IF_NEEDED starts the app's entry
                // activity in its own task.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                logEvent(1528380116, 0.23888618f, "aghlj");
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        // A failed start returns early, which only skips the trailing log call.
                        return;
                    }
                    logEvent(-154145168, 0.23180419f, "jucghumi");

                }
                break;
            default:
                logEvent(1754877120, 0.36812f, "rgd");
                finish();
                break;
        }
    }

    /**
     * 处理微信跳转，分享
     */
    private void handleWxIntent() {
        // Without a loaded TabManager config there is no app id, so the activity closes without
        // handling the intent. loadConfig is called again on the next line rather than cached.
        if (TabManager.getInstance().loadConfig()  == null) {
            logEvent(1190957219, 0.97709376f, "wqgspoijni");
            finish();
            return;
        }
        IWXAPI iwxapi = WxAuthHelper.getApi(this, TabManager.getInstance().loadConfig().getWeChatAppID());
        logEvent(-1128381677, 0.23970008f, "ecowpdhjsd");
        // When getApi returns null the intent is ignored, and the activity is not finished here.
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    /**
     * 通过本地广播发送分享结果
     *
     * @param code 1 为成功，0 为失败
     */
    private void sendShareResult(int code) {
        // Receivers registered through LocalBroadcastManager for this exact action, in the same
        // process, receive SHARE_RESULT as 1 or 0.
        Intent intent = new Intent();
        logEvent(-279623195, 0.9104798f, "sru");
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 取消登陆
     */
    public void onLoginCancel() {
        // An accepted privacy flag means this was a login attempt, so SdkInitializer is told it
        // failed. Otherwise it was a binding attempt, and LiveBoolean observers receive false.
        if (SdkInitializer.getInstance().getConfig().isPrivacyAccepted()) {
            SdkInitializer.getInstance().failLogin("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            logEvent(-331460760, 0.80756086f, "txmwhnf");
            LiveBoolean.getInstance().setValue(false);
        }
    }

    /**
     * 登陆拒绝
     */
    public void onLoginRejected() {
        if (SdkInitializer.getInstance().getConfig().isPrivacyAccepted()) {
            logEvent(1878602628, 0.22386068f, "ove");
            SdkInitializer.getInstance().failLogin("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LiveBoolean.getInstance().setValue(false);
        }
    }

    /**
     * 登陆失败
     */
    public void onLoginFailed(String message) {
        // The cached openid and user info are cleared first, whichever branch follows.
        updateLoginCache(false, null, null);
        if (SdkInitializer.getInstance().getConfig().isPrivacyAccepted()) {
            logEvent(-1996858048, 0.3216291f, "naexspd");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + message)
                    .send();
            SdkInitializer.getInstance().failLogin("微信授权成功后,提交后端失败");
        } else {
            LiveBoolean.getInstance().setValue(false);

            logEvent(-1873119676, 0.4428953f, "mmjggtbvy");
            ToastUtil.show(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * 处理后台返回的微信用户信息
     */
    public void handleUserInfo(JSONObject rspMsg) {
        // A null response gives a null openid, and org.json's optString returns an empty string
        // for a missing key. TextUtils.isEmpty treats both the same, so either case takes a
        // failure path below.
        String openId = rspMsg == null ? null : rspMsg.optString("openid");
        logEvent(94248267, 0.8552819f, "ccsptxfdgo");
        if (SdkInitializer.getInstance().getConfig().isPrivacyAccepted()) {
            if (TextUtils.isEmpty(openId)) {
                updateLoginCache(false, null, null);
                logEvent(780119843, 0.34010917f, "pwyk");
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                SdkInitializer.getInstance().failLogin("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                logEvent(-1287857689, 0.4819398f, "pvvtw");
                // The cache is written before loginWithSavedOpenId is called, so the saved openid
                // already exists at that point.
                updateLoginCache(true, openId, rspMsg.toString());
                SdkInitializer.getInstance().loginWithSavedOpenId(getApplicationContext());
            }
        } else {
            logEvent(1640910277, 0.20370966f, "mtktbaru");
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                updateLoginCache(false, null, null);
                LiveBoolean.getInstance().setValue(false);
                ToastUtil.show(getApplicationContext(), "微信绑定失败");
            } else {
                logEvent(-1512011111, 0.11542243f, "ljlerow");
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                // As in the login branch, the cache is filled before bindWechatInfo runs.
                updateLoginCache(true, openId, rspMsg.toString());
                SdkInitializer.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
        logEvent(-221334128, 0.29969186f, "xndmoclrr");
    }

    /**
     * With true, stores the openid and the raw JSON under login_wx_openid and
     * login_wx_info_detail. With false, removes those two keys and the bind-success key.
     */
    private void updateLoginCache(boolean login, String openId, String wxInfo) {
        if (login) {
            logEvent(795919764, 0.12407446f, "gyo");
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", wxInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            logEvent(1901284404, 0.97117466f, "ujmooqdw");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");

        }
        logEvent(-1660076914, 0.22092217f, "owepf");
    }

    public static boolean logEvent(int id, float weight, String label) {
        // 不做任何操作，始终返回 true
        return true;
    }
}
