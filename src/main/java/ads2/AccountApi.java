package ads2;

import app.sdk.ad.data.bean.UserProfile;

import org.json.JSONObject;

/**
 * 账户服务接口
 */
public interface AccountApi {
    /**
     * 账号回调
     */
    interface SessionCallback {
        /**
         * 账号结果回调
         *
         * @param userId 用户 ID
         * @param scene  场景标识
         */
        void onSuccess(String userId, String scene);
    }

    /**
     * 账号请求回调
     */
    interface LoginCallback {
        /**
         * 请求成功回调
         *
         * @param data  返回的数据对象
         * @param scene 场景标识
         */
        void onSuccess(UserProfile data, String scene);

        /**
         * 请求失败回调
         *
         * @param error 失败原因
         */
        void onFailure(String error);
    }

    /**
     * 设置账号回调
     */
    void setCallback(SessionCallback callback);

    /**
     * 通用 POST 请求方法
     */
    void loginWithToken(String endpoint, JSONObject body, LoginCallback callback);

    /**
     * 拉取用户配置
     *
     * @param encryptedData 请求数据
     * @param callback      回调
     */
    void loginByCode(String encryptedData, LoginCallback callback);

    /**
     * 绑定 Token
     *
     * @param token    用户token
     * @param clientId 客户端ID
     */
    void updateSession(String token, String clientId);

    UserProfile getUserInfo();

    void login(LoginCallback listener);

    /**
     * 登出
     */
    void logout();
}
