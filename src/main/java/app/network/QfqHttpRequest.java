/*
 * Builds HTTP requests with chained setters and hands them, with a typed Callback, to AdManager2
 * either synchronously or asynchronously. send fills in a default base URL, rejects any URL plus
 * path that fails Patterns.WEB_URL, and copies the request details and response keys into the
 * callback. The Callback then turns each JSON response into a result in a fixed order: check the
 * status code, extract the model, apply the "ext" user data, call onSuccess or onError, and
 * finally call onFinish. Network failures skip parsing and go straight to onError and
 * onFinish(false).
 */
package app.network;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import app.sdk.core.internal.support.error.RequestError;

import app.checkin.model.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceUtils2;

import app.checkin2.UserCenterViewModel;
import app.checkin2.ApiUrls;

import app.bridge.ApiService;

import manager.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

public class QfqHttpRequest {

    /**
     * Fixed at construction; send uses it to choose between sendAsync and sendSync.
     */
    private final boolean async;
    public String url;
    public String path;
    public JSONObject params;
    /**
     * Both keys may stay null; the callback then falls back to "model" and "status".
     */
    private String modelKey;

    private String statusKey;

    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
        }
    }

    /**
     * Built with either a Type or a Class; when a Class is set, it wins in handleModel. Subclasses
     * override only the hooks they need, and each one is empty by default.
     */
    public abstract static class Callback<T> implements ApiService.ResponseCallback {

        private JSONObject params;
        private String message;
        private String requestUrl;
        private boolean isGetMethod;
        private Type type;
        private Class<T> clazz;
        private String keyName4Model;
        private String keyName4Status;

        public Callback(Type type) {
            this.type = type;
        }

        public Callback(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public void onResponse(JSONObject response) {
            // isSuccess becomes true as soon as the status check passes, so onFinish(true) does
            // not depend on the model parsing step that follows.
            boolean isSuccess = false;
            try {
                handleStatusCode(response);
                isSuccess = true;
                T t = handleModel(response);
                handleExt(response);
                onSuccess(t);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                // onFinish always runs after onSuccess or onError, whichever path was taken.
                onFinish(isSuccess);
                printResponse(isSuccess, response);
            }
        }

        @Override
        public void onErrorResponse(RequestError error) {
            // With an HTTP response the status code and UTF-8 body go to onError(int, String);
            // without one, onError(String) gets null.
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, QfqHttpRequest.getResponseBody(error));
            } else {
                onError(null);
            }
            onFinish(false);
        }

        /**
         * 设置请求信息
         *
         * @param isGetMethod 是否为GET请求
         * @param url         请求地址
         * @param params      请求参数
         * @param modelKey    实体对象的KEY
         * @param statusKey   状态码对应的Key
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGetMethod;
            requestUrl = url;
            this.params = params;
            // Empty or null keys fall back to "model" and "status".
            keyName4Model = TextUtils.isEmpty(modelKey) ? "model" : modelKey;
            keyName4Status = TextUtils.isEmpty(statusKey) ? "status" : statusKey;
        }

        /**
         * 空实现，子类根据需求选择真实实现
         */
        public void onSuccess(T t) {
        }

        /**
         * 空实现，子类根据需求选择真实实现
         */
        public void onError(String msg) {
        }

        /**
         * 空实现，子类根据需求选择真实实现
         */
        public void onError(int code, String msg) {
        }

        /**
         * 空实现，子类根据需求选择真实实现
         */
        public void onFinish(boolean success) {
        }

        /**
         * 空实现，子类根据需求选择真实实现
         */
        public void onExtResponse(UserAccount account) {
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * 检测状态码，根据状态码判断是否执行失败
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            // A "statuscode" key takes precedence over the configured status key. Any nonzero
            // value fails: for statuscode the message is the "error" field, otherwise "msg", then
            // "message", then an empty string. A response with neither key counts as success.
            try {
                if (response.has("statuscode")) {
                    int code = response.getInt("statuscode");
                    if (code != 0) {
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (response.has(getKeyName4Status())) {
                    int code = response.getInt(getKeyName4Status());
                    if (code != 0) {
                        String msg = "";
                        if (response.has("msg")) {
                            msg = response.getString("msg");
                        } else if (response.has("message")) {
                            msg = response.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // 状态字段无法解析时按失败处理
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * 返回实体对象
         */
        private T handleModel(JSONObject response) {
            // Returns null when the key is absent or holds JSON null or the text "null". Otherwise
            // JSONObject and String targets are returned directly or via toString, and every other
            // target is parsed from the value's JSON text.
            T data = null;
            if (response.has(getKeyName4Model())) {
                // 返回真实数据
                Object opt = response.opt(getKeyName4Model());
                if (opt != null && !"null".equals(opt.toString())) {
                    if (this.clazz != null) {
                        if (this.clazz == JSONObject.class) {
                            data = (T) opt;
                        } else if (this.clazz == String.class) {
                            data = (T) opt.toString();
                        } else {
                            data = QfqStringUtil.fromJson(opt.toString(), clazz);
                        }
                    } else {
                        // Reached only for callbacks built with a Type.
                        data = QfqStringUtil.fromJson(opt.toString(), type);
                    }
                }
            }
            return data;
        }

        /**
         * 解析ext字段，执行ext字段的返回
         */
        private void handleExt(JSONObject response) {
            // An "ext" object is parsed as a UserAccount, pushed to the shared
            // UserCenterViewModel, and then passed to the onExtResponse hook.
            JSONObject opt;
            if ((opt = response.optJSONObject("ext")) != null) {
                UserAccount userAccount = QfqStringUtil.fromJson(opt.toString(), UserAccount.class);
                UserCenterViewModel.getInstance().updateUserExt(userAccount);
                onExtResponse(userAccount);
            }
        }

        /**
         * 拼接返回信息
         */
        private void printResponse(boolean isSuccess, JSONObject response) {
            // Assembles a boxed multi-line summary of the request and response; the Message line
            // is added only when onResponse captured an error message.
            StringBuilder sb = new StringBuilder("Response\n")
                    .append("\u250c-------------------------------------------------------------------------------------------------------\n")
                    .append("|\n")
                    .append("| Result: ").append(isSuccess).append("\n")
                    .append("|\n")
                    .append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n")
                    .append("|\n")
                    .append("| Url: ").append(requestUrl).append("\n")
                    .append("|\n")
                    .append("| Params: ").append(params).append("\n")
                    .append("|\n")
                    .append("| Response: ").append(response).append("\n")
                    .append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n")
                        .append("|\n");
            }
            sb.append("\u2514-------------------------------------------------------------------------------------------------------\n");
            sb.toString();
        }
    }

    private boolean isValidUrl() {
        return Patterns.WEB_URL.matcher(url + path).matches();
    }

    public QfqHttpRequest(boolean async) {
        this.async = async;
    }

    /**
     * 获取一个异步请求实例
     */
    public static QfqHttpRequest create(String url, String path) {
        // Asynchronous request with the URL and path already set.
        QfqHttpRequest MSCRequest = new QfqHttpRequest(true);
        MSCRequest.url = url;
        MSCRequest.path = path;
        return MSCRequest;
    }

    /**
     * 创建异步请求
     */
    public static QfqHttpRequest createAsync() {
        // Asynchronous request with no URL, so send falls back to the default base URL.
        return new QfqHttpRequest(true);
    }

    /**
     * 创建同步请求
     */
    public static QfqHttpRequest newSync() {
        // Synchronous request with no URL, so send falls back to the default base URL.
        return new QfqHttpRequest(false);
    }

    /**
     * 获取一个同步请求实例
     */
    public static QfqHttpRequest createSync(String url, String path) {
        QfqHttpRequest MSCRequest = new QfqHttpRequest(false);
        MSCRequest.url = url;
        MSCRequest.path = path;
        return MSCRequest;
    }

    public static String getResponseBody(RequestError down) {
        // Returns an empty string when there is no error or no HTTP response; otherwise the raw
        // body decoded as UTF-8.
        return down != null && down.networkResponse != null ? new String(down.networkResponse.data, StandardCharsets.UTF_8) : "";
    }

    public QfqHttpRequest putParam(String key, Object value) {
        // Params are created lazily, so the first putParam also replaces a null params object.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            // A value that JSONObject rejects is logged and dropped, and the chain continues.
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 设置请求地址, 最好不设置，url由网络网络层自动添加。<br/>
     *
     * @param url，url
     */
    public QfqHttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 设置请求路径。<br/>
     *
     * @param path，path
     */
    public QfqHttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public QfqHttpRequest setModelKey(String key) {
        this.modelKey = key;
        return this;
    }

    public QfqHttpRequest setParams(JSONObject input) {
        this.params = input;
        return this;
    }

    public <T> void send(Callback<T> callback) {
        // 未设置url时使用默认地址
        if (DeviceUtils2.isNullOrEmpty(this.url)) {
            this.url = ApiUrls.getAltBaseUrl() + "v1/";
        }
        // Validation runs after the default is filled in, so only a bad explicit URL or path can
        // fail here.
        if (!isValidUrl()) {
            // An invalid URL makes no request; the callback receives onError and onFinish(false).
            if (callback != null) {
                callback.onError("Invalid url: " + this.url + this.path);
                callback.onFinish(false);
            }
            return;
        }
        // The callback gets the combined URL, params and response keys before dispatch, which
        // handleStatusCode, handleModel and printResponse rely on.
        if (callback != null) {
            callback.setRequestBody(this.async, this.url + this.path, this.params, this.modelKey, this.statusKey);
        }
        if (this.async) {
            this.sendAsync(callback);
        } else {
            this.sendSync(callback);
        }
    }

    public <T> void sendSync(Callback<T> callback) {
        // Blocks according to AdManager2's request; the callback is invoked from there.
        AdManager2.getInstance().request(this.url, this.path, this.params, callback);
    }

    public <T> void sendAsync(Callback<T> callback) {
        AdManager2.getInstance().requestAsync(this.url, this.path, this.params, callback);
    }

    public QfqHttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        return this;
    }
}
