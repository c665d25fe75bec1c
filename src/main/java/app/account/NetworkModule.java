/*
 * Sends HTTP requests through QfqHttpRequest for ApiCallback callers and passes the results back
 * into the caller's Callback. postRequest and getRequest differ only in building the request with
 * createSync or create. Both attach the JSON data plus a model key and status key read from the
 * callback, then send with an adapter made by wrapCallback. Each adapter keeps its own statusCode
 * and extData, which onResponse fills and onError and onExtResponse read later. Those calls
 * therefore see values from the latest response, or 0 and nothing if no response has arrived.
 */
package app.account;

import app.checkin.model.UserAccount;
import app.network.QfqHttpRequest;

import org.json.JSONObject;

import account.AccountManager;
import app.net.ApiCallback;
import app.service.NameProvider;
import app.service.UserInfoSource;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络模块
 */
public class NetworkModule implements ApiCallback {

    /**
     * A null callback gives a null adapter. Otherwise callback.getClazz() is passed to the
     * QfqHttpRequest.Callback constructor as its target class.
     */
    private <T> QfqHttpRequest.Callback wrapCallback(final Callback<T> callback) {
        if (callback == null) {
            return null;
        }

        return new QfqHttpRequest.Callback<T>(callback.getClazz()) {
            private int statusCode;
            private JSONObject extData;

            @Override
            public void onSuccess(T reward) {
                if (callback != null) {
                    callback.onSuccess(reward);
                }
            }

            @Override
            public void onError(String string) {
                if (callback != null) {
                    // statusCode is whatever the last onResponse stored, so a failure before any
                    // body was read reports code 0 to onFailure.
                    callback.onError(string);
                    // Every string error is also reported through onFailure, with a null
                    // third argument.
                    callback.onFailure(statusCode, string, null);
                }
            }

            @Override
            public void onResponse(JSONObject rootObject) {
                if (rootObject != null) {
                    // The literal statuscode key wins, and the key from getKeyName4Status() is
                    // checked only when it is missing. If neither key is present, statusCode keeps
                    // its previous value.
                    if (rootObject.has("statuscode")) {
                        statusCode = rootObject.optInt("statuscode");
                    } else if (rootObject.has(getKeyName4Status())) {
                        statusCode = rootObject.optInt(getKeyName4Status());
                    }

                    // 解析 ext 字段
                    if (rootObject.has("ext")) {
                        // optJSONObject yields null when ext is not a JSON object, and
                        // onExtResponse then does nothing.
                        extData = rootObject.optJSONObject("ext");
                    }
                }

                // 回调给原始接口
                if (callback != null) {
                    // The fields are updated before the caller sees the raw JSON, and the caller
                    // is notified before super.onResponse runs.
                    callback.onResponse(rootObject);
                }

                super.onResponse(rootObject);
            }

            @Override
            public void onExtResponse(UserAccount user) {
                // 回调给原始接口
                if (extData != null) {
                    // This runs only when the last response carried an ext object. The caller gets
                    // the raw JSON, which is also re-parsed into a UserAccount and handed to the
                    // UserInfoSource from AccountManager, if one is set.
                    if (callback != null) {
                        callback.onExtResponse(extData);
                    }
                    UserInfoSource source = AccountManager.getUserInfoSource();
                    if (source != null) {
                        UserAccount extInfo = QfqStringUtil.fromJson(extData.toString(), UserAccount.class);
                        source.setUserInfoListener(extInfo);
                    }
                }
            }

            @Override
            public void onFinish(boolean hasNextPage) {
                if (callback != null) {
                    callback.onFinish(hasNextPage);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (callback != null) {
                    callback.onError(code, errMsg);
                    // Coded errors also go to onFailure, using the code passed in rather than the
                    // stored statusCode.
                    callback.onFailure(code, errMsg, null);
                }
            }
        };
    }

    @Override
    public <T> void postRequest(String url, String params, JSONObject data, Callback<T> callback) {
        // The model key and status key come from the callback's getRequestUrl() and
        // getRequestTag(), and both are null without a callback.
        QfqHttpRequest.createSync(url, params)
                .setParams(data)
                .setModelKey(callback == null ? null : callback.getRequestUrl())
                .setStatusKey(callback != null ? callback.getRequestTag() : null)
                .send(wrapCallback(callback));
    }

    @Override
    public <T> void getRequest(String url, String params, JSONObject data, Callback<T> callback) {
        QfqHttpRequest.create(url, params)
                .setParams(data)
                .setModelKey(callback == null ? null : callback.getRequestUrl())
                .setStatusKey(callback != null ? callback.getRequestTag() : null)
                .send(wrapCallback(callback));
    }

    /**
     * Returns the same constant for any seed and factor.
     */
    public static float defaultRatio(int seed, float factor) {
        return 0.68846065F;
    }

    /**
     * Returns false for every id and factor.
     */
    public static boolean isDisabled(long id, float factor) {
        return false;
    }

	@Override
	public String getName() {
		// The name comes from NameProvider for this instance, and the version is a fixed string.
		return NameProvider.nameOf(this);
	}

	@Override
	public String getVersion() {
		return "1.0.0";
	}
}
