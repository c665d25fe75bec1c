package manager;

import app.bridge.ApiService;
import app.network2.ApiClient;

import org.json.JSONObject;

/**
 * The transport app.network.QfqHttpRequest sends through: a POST (request) or a GET (requestAsync;
 * QfqHttpRequest logs its async requests as GET) to url + path on app.network2.ApiClient, answered
 * on the main thread through the callback's onResponse or onErrorResponse.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void request(String url, String path, JSONObject params, ApiService.ResponseCallback callback) {
        ApiClient.getInstance().sendPost(url, path, params, response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onErrorResponse(error);
            }
        });
    }

    public void requestAsync(String url, String path, JSONObject params, ApiService.ResponseCallback callback) {
        ApiClient.getInstance().getWithParams(url, path, params, response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onErrorResponse(error);
            }
        });
    }
}
