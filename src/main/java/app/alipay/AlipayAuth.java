/*
 * Links a user's Alipay account through the Alipay SDK, using two flows behind the AdLoader
 * interface. Both flows need an Alipay app id. When the id is empty, showAd and requestAd call
 * preloadAd, which fetches it with loadAd and then re-enters the same method through
 * onSignCallback, chosen by signFlow. showAd builds sorted, URL-encoded auth parameters, has the
 * server sign them, runs AuthTask on a worker thread and hands the result to a main-looper
 * handler. requestAd uses OpenAuthTask instead. Either flow sends the returned auth code to
 * bindAlipay2, and results reach the stored listener through notifyResult.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ads.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuth implements AdLoader {
    private final String tag = AlipayAuth.class.getSimpleName();
    /**
     * Listener of the current showAd or requestAd call. notifyResult delivers to it and then
     * clears it, so later results are dropped until a new call stores another listener.
     */
    private LoadListener callback;
    /**
     * Static and rebuilt for each sign, with the Activity and authInfo of that call.
     */
    private static Runnable authRunnable;
    /**
     * Static, so the auth runnable posts to whichever handler startZfbAuth2 built most recently.
     */
    private static Handler handler;
    /**
     * Empty until loadAd fetches it. showAd and requestAd branch on it, and both the auth params
     * and the OpenAuthTask URL embed it.
     */
    private String appId;
    private String pid;
    /**
     * Holds the encoded param string sent for signing, then that string with the returned sign
     * appended, which the auth thread reads.
     */
    private String authInfo;
    private QfqSdkInfo sdkInfo;
    /**
     * True for showAd and false for requestAd. onSignCallback reads it to resume the right flow
     * once the app id arrives.
     */
    private boolean signFlow;

    @Override
    public void init(QfqSdkInfo qfqSdkInfo) {
        sdkInfo = qfqSdkInfo;
    }

    @Override
    public void preloadAd(Activity activity, String adId, int adVendor) {
        // Fetches the app id and, on success, re-enters showAd or requestAd through onSignCallback
        // with the listener already stored in callback; adId is sent as the _appid of the fetch.
        loadAd(activity, adId, adVendor,
                (isSuccess, resultMsg) -> onSignCallback(activity, adId, adVendor, isSuccess, resultMsg));
    }

    @Override
    public void showAd(Activity ctx, String codeId, int channel, LoadListener adLoadListener) {
        callback = adLoadListener;
        // Both fields must be set before preloadAd, because onSignCallback uses callback and
        // signFlow to come back here.
        signFlow = true;
        if (TextUtils.isEmpty(appId)) {
            preloadAd(ctx, codeId, channel);
        } else {
            // 跳启动授权页
            startZfbAuth2(ctx, adLoadListener);
        }
    }

    /**
     * 调取支付宝授权  开始支付宝授权进行
     *
     * @param ctx             app Activity
     * @param adLoadListener 支付宝授权回调结果
     */
    public void startZfbAuth2(Activity ctx, LoadListener adLoadListener) {
        // These checks return without calling the listener.
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        //将授权参数转为字符串
        Map<String, String> params = buildAuthParams(generateRequestId(), true);
        // target_id comes from generateRequestId, and the content holds the sorted, encoded pairs
        // without a sign, which the server then signs.
        authInfo = buildSignContent(params);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + jsonObject.toString());
        // The sign arrives asynchronously, so the auth only starts inside onResponse.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response.toString());
                try {
                    // A non-zero status goes to onErrorResponse. A missing model leaves object
                    // null, and the resulting NullPointerException falls into the catch, which
                    // also reports failure.
                    if (response.optInt("status") == 0) {
                        //获取签名
                        JSONObject object = response.optJSONObject("model");
                        String sign = object.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The sign is appended exactly as returned, without encoding, after
                            // the already-encoded content.
                            authInfo = authInfo + "&" + "sign=" + sign;
                            Log.e(tag, "startZfbAuth()>> sign:" + authInfo);
                            //吊起授权
                            // Built for each sign, so the auth runs with this call's Activity and authInfo.
                            authRunnable = () -> {
                                // authV2 returns the result map directly, so the call runs on
                                // authThread rather than on the caller's thread.
                                AuthTask alipay = new AuthTask(ctx);
                                Map<String, String> result = alipay.authV2(authInfo, true);
                                //将当前的result传递给handler
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                // Posts to the static handler, so result handling moves back to
                                // the main looper.
                                handler.sendMessage(msg);
                            };
                            //创建线程来执行
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            notifyResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + error);
                // Reached on a network error, a non-zero status or a thrown exception, and each
                // reports the same failure message.
                notifyResult(false, "获取支付宝签名为空");
            }
        });

        // Rebuilt for each sign and bound to the main looper, so listener callbacks run on the UI
        // thread with this call's Activity.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // msg.obj is the map from authV2; only what 0 is ever sent here.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                for (Map.Entry<String, String> entry : result.entrySet()) {
                    String entryInfo = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                }
                // 判断resultStatus 为“9000”则代表通知接口返回正常
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultInfo = result.get("result");
                    if (resultStatus.equals("9000")) {
                        //回调结果字符串拆分
                        String[] dataList = splitResultParams(resultInfo);
                        String code_result = "";
                        String auth_code = "";
                        // Each value is the text between the first and second '='; for example,
                        // "auth_code=abc" gives "abc". The result_code test runs first.
                        for (String data : dataList) {
                            if (data.contains("result_code")) {
                                code_result = data.split("=")[1];
                            } else if (data.contains("auth_code")) {
                                auth_code = data.split("=")[1];
                            }
                        }
                        //根据回调结果，决定当前流程
                        if (code_result.equals("200")) {
                            // The server binds the account from auth_code, and bindAlipay2 reports
                            // the final result.
                            bindAlipay2(ctx, auth_code);
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        notifyResult(false, "用户中途取消");
                    } else {
                        notifyResult(false, "系统异常");
                    }
                }
            }
        };
    }

    /**
     * 拼接url参数
     *
     * @param params params
     * @return string
     */
    private String buildSignContent(Map<String, String> params) {
        // 将参数排序并自动拼接生成签名字符串
        List<String> keys = new ArrayList<String>(params.keySet());
        // Sorting gives a fixed key order regardless of HashMap iteration.
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        // Joins all but the last key with '&' so no separator trails; for example, {b="x y",
        // a="1"} gives "a=1&b=x+y". An empty map makes keys.get(-1) throw, but buildAuthParams
        // always supplies twelve keys.
        for (int i = 0; i < keys.size() - 1; i++) {
            String name = keys.get(i);
            content.append(encodeParam(name, params.get(name), true)).append("&");
        }
        String name = keys.get(keys.size() - 1);
        content.append(encodeParam(name, params.get(name), true));
        return content.toString();
    }

    /**
     * 获取授权回调后的结果集合
     *
     * @param resultInfo resultInfo
     * @return 返回
     */
    private String[] splitResultParams(String resultInfo) {
        // Drops the final character before splitting; for example, "a=1&b=2x" gives ["a=1",
        // "b=2"]. An empty string throws StringIndexOutOfBoundsException.
        String authRes = resultInfo.substring(0, resultInfo.length() - 1);
        return authRes.split("&");
    }

    /**
     * encode参数
     *
     * @param key      name
     * @param val      val
     * @param isEncode isEncode
     * @return String
     */
    private String encodeParam(String key, String val, boolean isEncode) {
        StringBuilder content = new StringBuilder();
        content.append(key).append("=");
        // isEncode is always true in this class. URLEncoder turns spaces into '+' and escapes '&'
        // and '=', so a value cannot break the pairs.
        if (isEncode) {
            try {
                content.append(URLEncoder.encode(val, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                content.append(val);
                return content.toString();
            }
        } else {
            content.append(val);
        }
        return content.toString();
    }


    /**
     * 生成授权请求的target_id
     *
     * @return target_id
     */
    private static String generateRequestId() {
        // Gives ten time digits followed by the random int's text. Cutting to 15 characters keeps
        // the time plus the first five characters of the int; for example, -123456789 adds
        // "-1234". The int text needs at least five characters, or substring throws.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        String nowTime = format.format(new Date());
        Random random = new Random();
        int last = random.nextInt();
        return (nowTime + last).substring(0, 15);
    }

    /**
     * 获取授权参数
     *
     * @return Map<String, String>
     */
    private Map<String, String> buildAuthParams(String requestId, boolean rsa2) {
        // HashMap order is irrelevant here because buildSignContent sorts the keys.
        Map<String, String> authParams = new HashMap<>();
        authParams.put("app_id", appId);
        // An empty pid falls back to a fixed literal.
        authParams.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        authParams.put("apiname", "com.alipay.account.auth");
        authParams.put("method", "alipay.open.auth.sdk.code.get");
        authParams.put("app_name", "mc");
        authParams.put("biz_type", "openservice");
        authParams.put("product_id", "APP_FAST_LOGIN");
        authParams.put("scope", "kuaijie");
        authParams.put("target_id", requestId);
        authParams.put("halfScreenAuth", "true");
        authParams.put("auth_type", "AUTHACCOUNT");
        // The only caller, startZfbAuth2, passes true, so this is always "RSA2".
        authParams.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authParams;
    }

    @Override
    public void requestAd(Activity activity, String adId, int adVendor, LoadListener adLoadListener) {
        callback = adLoadListener;
        // Set before preloadAd so that onSignCallback resumes requestAd.
        signFlow = false;
        if (TextUtils.isEmpty(appId)) {
            preloadAd(activity, adId, adVendor);
        } else {
            Map<String, String> map = new HashMap<>();
            // The URL embeds appId unencoded. OpenAuthTask delivers its result to onAuthResult.
            map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            // 此处app_id为获取到的支付宝平台应用id
            String authInfo = "qfq_alipay_" + adId;
            new OpenAuthTask(activity).execute(authInfo, OpenAuthTask.BizType.AccountAuth,
                    map, (resultCode, resultContent, callbackUri) -> onAuthResult(activity, resultCode, resultContent, callbackUri),
                    false);
        }
    }

    @Override
    public void loadAd(Activity ctx, String codeId, int adVendor, LoadListener adLoadListener) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (adLoadListener != null) {
                adLoadListener.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (adLoadListener != null) {
                adLoadListener.onResult(false, "网络请求服务不存！！");
            }
            return;
        }
        // appId is cached in the field, so once it is set, later calls answer at once from the
        // else branch without a request.
        if (TextUtils.isEmpty(appId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_appid", codeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null,
                    "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onResponse(JSONObject response) {
                            String responseInfo = "getThirdAppId onResponse()>> " + response;
                            JSONObject model = null;
                            if (response != null) {
                                if (response.optInt("status") == 0) {
                                    model = response.optJSONObject("model");
                                }
                            }
                            if (model != null) {
                                // optString yields "" for a missing key, and the empty check below
                                // reports that as failure. pid is stored as returned and may be
                                // empty.
                                appId = model.optString("aliPayId");
                                pid = model.optString("pid");
                                if (!TextUtils.isEmpty(appId)) {
                                    if (adLoadListener != null) {
                                        // On success the message carries the app id itself.
                                        adLoadListener.onResult(true, appId);
                                    }
                                } else {
                                    Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    if (adLoadListener != null) {
                                        adLoadListener.onResult(false, "支付宝平台应用id为空");
                                    }
                                }
                            } else {
                                if (adLoadListener != null) {
                                    // A missing model and a network error both report this same
                                    // message.
                                    adLoadListener.onResult(false, "获取支付宝平台应用id失败");
                                }
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            Log.e(tag, "getThirdAppId 支付宝授权失败：" + error);
                            if (adLoadListener != null) {
                                adLoadListener.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }
                    });
        } else {
            if (adLoadListener != null) {
                adLoadListener.onResult(true, appId);
            }
        }
    }

    /**
     * Shared by both flows. Like startZfbAuth2, it returns without notifying when sdkInfo or its
     * loader is missing.
     */
    private void bindAlipay2(Activity activity, String auth_code) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", auth_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String responseInfo = "bindAlipay onResponse()>> " + response;
                try {
                    if (response != null) {
                        // With no listener left, the response is dropped. Status 0 is success;
                        // otherwise the message joins status and msg, so 3 and "x" give "3：x".
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                notifyResult(true, "支付宝绑定成功");
                            } else {
                                notifyResult(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + error);
                notifyResult(false, "绑定支付宝失败！");
            }
        });
    }

    private void onAuthResult(Activity activity, int resultCode, String resultContent, Bundle callbackUri) {
        String resultInfo = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                resultCode, resultContent, bundleToString(callbackUri));
        // Only 9000 reads auth_code from callbackUri and binds; 4001 and every other code map to
        // fixed failure messages.
        if (resultCode == 9000) {
            String authCode = callbackUri.getString("auth_code");
            bindAlipay2(activity, authCode);
        } else if (resultCode == 4001) {
            notifyResult(false, "未安装支付宝");
        } else {
            notifyResult(false, "支付宝授权失败！");
        }
    }

    private void onSignCallback(Activity activity, String adId, int adVendor, boolean success, String resultMsg) {
        // loadAd reports success only with a non-empty appId, so the resumed call skips the fetch
        // and goes straight to auth.
        if (success) {
            if (signFlow) {
                showAd(activity, adId, adVendor, callback);
            } else {
                requestAd(activity, adId, adVendor, callback);
            }
        } else {
            notifyResult(false, resultMsg);
        }
    }

    /**
     * Clearing callback after the call means each stored listener gets at most one result from
     * here.
     */
    private void notifyResult(boolean succ, String msg) {
        if (callback != null) {
            callback.onResult(succ, msg);
            callback = null;
        }
    }

    private String bundleToString(Bundle bundle) {
        // Used only to build the log text in onAuthResult; a null bundle gives "null".
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }
}
