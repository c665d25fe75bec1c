/*
 * AuthCallback reports success and a message; BindCallback adds an error code, for bindAccount.
 * Every operation takes the activity it runs in. loginByType picks the platform by an int, the
 * other methods by a string, and getName and getVersion identify the implementation.
 */
package service;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Map;

/**
 * The sign-in platform service (WeChat, Alipay, mini program) that AccountManager hands out as
 * getAuthPlatform: log in by platform type, bind a platform to the account, fetch a platform's
 * auth info, bind an account with extra parameters.
 */
public interface BaseAdAdapter {

    interface AuthCallback {
        void onResult(boolean success, String message);
    }

    interface BindCallback {
        void onResult(boolean success, String errorCode, String message);
    }

    void loginByType(Activity activity, int platformType, AuthCallback callback);

    void bindPlatform(Activity activity, String platform, AuthCallback callback);

    void getAuthInfo(Activity activity, String apiUrl, String platform, AuthCallback callback);

    void bindAccount(Activity activity, String platformTypeCode, JSONObject contextObject, Map<String, String> param, BindCallback callback);

    String getName();

    String getVersion();
}
