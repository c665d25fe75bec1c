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
    interface AccountCallback {
        /**
         * 账号结果回调
         *
         * @param userId 用户 ID
         * @param scene  场景标识
         */
        void onAccountResult(String userId, String scene);
    }

    /**
     * 账号请求回调
     */
    interface AccountRequestListener {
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
        void onFail(String error);
    }

    /**
     * 设置账号回调
     */
    void setCallback(AccountCallback callback);

    /**
     * 通用 POST 请求方法
     */
    void postRequest(String endpoint, JSONObject body, AccountRequestListener callback);

    /**
     * 拉取用户配置
     *
     * @param encryptedData 请求数据
     * @param callback      回调
     */
    void fetchConfig(String encryptedData, AccountRequestListener callback);

    /**
     * 绑定 Token
     *
     * @param token    用户token
     * @param clientId 客户端ID
     */
    void bindAccount(String token, String clientId);

    UserProfile getUser();

    void addListener(AccountRequestListener listener);

    /**
     * 登出
     */
    void logout();
}
