/*
 * Serves a JSON response for a path chosen by the subclass, through three layers: the in-memory
 * cachedResponse, then the MMKV copy under getCacheKey, then a network request that sends the app
 * id. Callers that arrive during a load are queued in pendingCallbacks. All of them are answered
 * once the request finishes, with the new response or, if none was stored, whatever cachedResponse
 * holds.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.checkin2.ApiUrls;
import app.util3.ResponseListener;
import sdk.login.SdkInitializer;
import app.network.QfqHttpRequest;

public abstract class CachedJsonRequest extends JsonCache {

    public JSONObject cachedResponse;
    public final List<ResponseListener> pendingCallbacks = new ArrayList<>();

    /**
     * True from the start of a request until onFinish, so a second network call is not made while
     * one is in flight.
     */
    public boolean loading;

    public abstract String getRequestPath();
    public abstract String getCacheKey();

    synchronized public JSONObject getCachedResponse() {
        return getCachedJson(getCacheKey());
    }

    public void clearCache() {
        cachedResponse = null;
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    public void saveResponse(JSONObject json) {
        saveJson(getCacheKey(), json);
    }

    public void request(ResponseListener listener) {
        if (isValid(cachedResponse)) {
            if (listener != null) {
                listener.onResponse(cachedResponse);
            }
            return;
        }

        JSONObject cached = getCachedResponse();
        if (cached != null) {
            if (listener != null) {
                listener.onResponse(cached);
            }
            return;
        }

        if (listener != null) {
            // A listener already queued is not queued again; a null listener still triggers a
            // load.
            if (pendingCallbacks.contains(listener)) {
                return;
            }
            pendingCallbacks.add(listener);
        }

        if (loading) {
            return;
        }
        loading = true;

        QfqHttpRequest.create(ApiUrls.getApiV2Url(), getRequestPath())
                .putParam("appId", SdkInitializer.getInstance().getConfig().resolveAppId())
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null or empty body leaves both caches as they were.
                        if (json != null && json.length() > 0) {
                            cachedResponse = json;
                            saveResponse(json);
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Every queued listener gets the same value, which is null or an older
                        // expired object if this load stored nothing.
                        for (int i = 0; i < pendingCallbacks.size(); i++) {
                            ResponseListener listener = pendingCallbacks.get(i);
                            listener.onResponse(cachedResponse);
                        }
                        pendingCallbacks.clear();
                        loading = false;
                    }
                });
    }

}
