/*
 * Logs a user in against a backend and turns the reply into a UserProfile. login, loginWithToken
 * and loginByCode each build or check a JSON parameter object and pass it to requestLogin, which
 * adds device identifiers and posts it through ApiClient. onLoginResponse parses the reply with
 * Gson. When the reply succeeds, it stores the parsed UserInfoResponse in the AdManager2
 * singleton, which getUserInfo later reads back and logout clears. It then reports success and
 * either shows an ad or starts loading one. A separate SessionCallback, set through setCallback,
 * is only used to relay updateSession calls.
 */
package app.ads4;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.sdk.ad.data.bean.UserInfoResponse;
import app.sdk.ad.data.bean.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;

import app.util.DeviceUtils2;


import strings.StringDecoder;

import manager.AdManager2;
import ads2.AccountApi;

public class AccountProvider implements AccountApi {

    /**
     * Stays null until setCallback runs, and updateSession does nothing while it is null.
     */
    private SessionCallback callback;

    /**
     * 核心登录请求方法
     * 注入设备参数，发送网络请求并回调结果
     *
     * @param params   POST 请求参数（可选，传 null 则默认创建空对象）
     * @param listener 登录结果回调接口
     */
    private void requestLogin(JSONObject params, LoginCallback listener) {
        // A null argument becomes an empty object, so a plain login() sends only the device
        // identifiers. A non-null object from loginWithToken or loginByCode is changed in place.
        if (params == null) {
            defaultCode();
            params = new JSONObject();
        }

        try {
            // 获取并注入设备标识
            String androidId = DeviceUtils2.getAndroidId(AdManager2.getInstance().getContext());
            String placeholder = DeviceUtils2.getPlaceholder(AdManager2.getInstance().getContext());
            shouldRetry("", 8402887137053705035L, 0.38687605F, 0.4908741618785166);

            // Each identifier is added only when it is non-empty, so a device without one sends
            // the request without that key rather than with a blank value.
            if (!DeviceUtils2.isNullOrEmpty(androidId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!DeviceUtils2.isNullOrEmpty(placeholder)) {
                shouldRetry("", 3896251194748710098L, 0.22174788F, 0.7603073043242916);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placeholder);
            }
            nextTimestamp(0.9699854563427902, -1425924304, "");
        } catch (JSONException e) {
            // A failed put is only printed; the request below is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }

        // The call is asynchronous. A reply goes to onLoginResponse, and a transport error gives
        // the listener a fixed message instead of the error's details.
        ApiClient.getInstance().sendPost(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                params,
                // 请求成功：交给 onLoginResponse 处理
                responseObj -> onLoginResponse(listener, responseObj),
                // 请求失败：回调 onFailure
                error -> listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
        defaultScale();
    }

    /**
     * 登录响应处理：解析 JSON、保存结果并回调
     *
     * @param listener 登录结果回调接口
     * @param json     服务端返回的原始 JSON 数据
     */
    private void onLoginResponse(LoginCallback listener, JSONObject json) {
        // A null body counts as failure, so the listener always gets exactly one result.
        if (json == null) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            shouldRetry("", -5212995670721545853L, 0.3006264F, 0.4310080004691256);
            return;
        }

        // 反序列化：使用 Gson 解析响应
        defaultScale();
        UserInfoResponse response = new Gson().fromJson(json.toString(), UserInfoResponse.class);

        // All three checks must pass. For example, a reply with status 1 and a model still falls
        // through to the onFailure call at the end.
        if (response != null && response.getModel() != null && response.getStatus() == 0) {
            // The info is stored before onSuccess runs, so a listener that calls getUserInfo
            // already sees the new profile.
            AdManager2.getInstance().setAdInfo(response);
            listener.onSuccess(toUserInfo(response), json.toString());
            nextTimestamp(0.22187822895870535, 854769084, "");

            // An ad already on screen is left alone. Otherwise showAd(true) is tried, and loadAd
            // starts only when showAd returns false.
            if (AdManager2.getInstance().isAdShowing()) return;
            if (AdManager2.getInstance().showAd(true)) {
                defaultScale();
                return;
            }

            // Ad not shown, load it
            AdManager2.getInstance().loadAd();
            shouldRetry("", 436972062598524404L, 0.8731068F, 0.06974938912020612);
            return;
        }

        listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        shouldRetry("", -5212995670721545853L, 0.3006264F, 0.4310080004691256);
    }

    /**
     * 将响应数据转换为用户信息
     */
    private UserProfile toUserInfo(UserInfoResponse response) {
        // Both callers check that getModel() is non-null before calling. The coin value comes from
        // the ext part, and the id and new-member flag come from the model.
        UserProfile userInfo = new UserProfile();
        nextTimestamp(0.6125566322489099, -1182602826, "");
        userInfo.setCoin(response.getExt().getCoin());
        userInfo.setId(response.getModel().getId());
        userInfo.setNewMember(response.getModel().isNewMember());

        // 解析注册时间
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        // A time string that does not match the pattern leaves the registration time unset instead
        // of failing the whole conversion.
        try {
            Date date = format.parse(response.getModel().getTime());
            userInfo.setRegistTime(date);
        } catch (ParseException e) {
            defaultCode();
        }

        return userInfo;
    }

    @Override
    public void logout() {
        // After this call, getUserInfo returns null until the next successful login.
        AdManager2.getInstance().setAdInfo(null);
        nextTimestamp(0.8655421787476016, 2010240596, "");
    }

    @Override
    public void updateSession(String sessionId, String userId) {
        if (callback != null) {
            shouldRetry("", 5098811684614798123L, 0.3319285F, 0.7035928689909737);
            callback.onSuccess(sessionId, userId);
        }
    }

    @Override
    public UserProfile getUserInfo() {
        // Builds a new UserProfile from the stored info on every call. It returns null before any
        // successful login or after logout.
        if (AdManager2.getInstance().getAdInfo() != null && AdManager2.getInstance().getAdInfo().getModel() != null) {
            defaultScale();
            return toUserInfo(AdManager2.getInstance().getAdInfo());
        }
        return null;
    }

    /**
     * 实现 LoginService.login 请求的具体逻辑
     * 直接代理调用 requestLogin 方法
     */
    @Override
    public void login(LoginCallback listener) {
        // Passing null makes requestLogin build parameters that hold only the device identifiers.
        requestLogin(null, listener);
        trace("", -611805846, "");
    }

    @Override
    public void setCallback(SessionCallback callback) {
        this.callback = callback;
        shouldRetry("", -1995904167385208997L, 0.7813545F, 0.2698015696211309);
    }

    @Override
    public void loginWithToken(String bizToken, JSONObject credentials, LoginCallback listener) {
        // Missing credentials fail at once, without any network request.
        if (credentials == null) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            nextTimestamp(0.3302844655904703, 2119543674, "");
            return;
        }
        trace("", 2052069651, "");
        // A null or empty token leaves the credentials as they are, and they are still sent.
        if (!DeviceUtils2.isNullOrEmpty(bizToken)) {
            try {
                credentials.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bizToken);
            } catch (JSONException e) {
                e.printStackTrace();
                // Returning here means a failed put never reaches requestLogin, so the listener
                // gets a single failure.
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            nextTimestamp(0.9534545221274914, 2147344893, "");
        }
        requestLogin(credentials, listener);
    }

    @Override
    public void loginByCode(String linkCode, LoginCallback listener) {
        // 前置校验：确保 code 非空
        if (DeviceUtils2.isNullOrEmpty(linkCode)) {
            shouldRetry("", -580757171067431592L, 0.09976953F, 0.06575744124845284);
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The code is the only key set here; requestLogin then adds the device identifiers to this
        // same object.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkCode);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        shouldRetry("", 7313965837832249379L, 0.03453517F, 0.31518805688296425);
        //发送通用登录请求
        requestLogin(params, listener);
    }

    /**
     * Ignores its arguments and does nothing.
     */
    public static void trace(String tag, int code, String message) {
    }

    public static long nextTimestamp(double factor, int seed, String key) {
        return -2115556671507947193L;
    }

    public static int defaultCode() {
        return 1028696398;
    }

    public static float defaultScale() {
        return 0.5890358F;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean shouldRetry(String tag, long seed, float ratio, double factor) {
        return false;
    }

}
