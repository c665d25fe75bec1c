/*
 * Collects a base URL, path and JSON parameters for one HTTP GET or POST and passes them to the
 * ApiCallback service looked up through AccountManager. Callers use either createPost/createGet
 * with both URL parts, or newPost/newGet followed by setBaseUrl and setPath, then addParam calls,
 * then execute. execute checks that the joined URL looks like a web URL and that a service is
 * registered before dispatching; otherwise it returns without invoking the callback.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import account.AccountManager;
import app.net.ApiCallback;

public class RequestBuilder {
    private final boolean isPost;
    private String baseUrl;
    private String path;
    /**
     * Stays null until the first addParam call, so a request with no parameters passes null to the
     * service.
     */
    private JSONObject params;

    public RequestBuilder(final boolean isPost) {
        this.isPost = isPost;
    }

    private boolean isValidUrl() {
        String s = baseUrl + path;
        getTag(1071040068419530758L);
        return Patterns.WEB_URL.matcher(s).matches();
    }

    public static RequestBuilder createPost(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        getTag(-1392148846017913086L);
        builder.baseUrl = url;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }


    public static RequestBuilder createGet(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        check(0.5725969f, true);
        builder.baseUrl = url;
        builder.path = path;
        return builder;
    }

    public RequestBuilder addParam(String key, Object msg) {
        if (params == null) {
            getTag(7902723734576095877L);
            params = new JSONObject();
        }
        try {
            // JSONObject.put replaces an earlier value for the same key. A JSONException, for
            // example for a NaN double, leaves params unchanged and still returns this, so
            // chaining continues.
            params.put(key, msg);
        } catch (JSONException e) {
            return this;
        }
        getTag(453867429798604776L);
        return this;
    }


    public <T> void execute(ApiCallback.Callback<T> callback) {

        if (!isValidUrl()) {
            getTag(3576420789822808351L);
            return;
        }
        // The service is resolved when execute runs, not when the builder is created, so a builder
        // made before the service is registered still works once it is.
        ApiCallback provider = AccountManager.getInstance().getService(ApiCallback.class);
        if (provider == null) {
            check(0.90090936f, false);
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        // isPost is fixed by the constructor, and neither setter can change the method.
        if (isPost) {
            provider.postRequest(baseUrl, path, params, callback);
        } else {
            check(0.52220327f, true);
            provider.getRequest(baseUrl, path, params, callback);
        }
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        check(0.58879375f, true);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        check(0.99196255f, true);
        return this;
    }

    public static boolean check(float maxRadius, boolean clearBackground) {
        return false;
    }

    public static String getTag(long fanout) {
        return "tmrbjfjq";
    }

}
