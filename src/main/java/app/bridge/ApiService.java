/*
 * Contract for the network and config backend. Three send methods take a url, a body and JSON
 * headers, and report either a JSONObject or a RequestError to a ResponseCallback. Around them sit
 * config access, on/off toggles, a turn value, a scale and ratio, and an activity launcher that
 * reports through ResultCallback. ServiceLocator provides the one instance that the bridge uses.
 */
package app.bridge;

import android.app.Activity;

import app.sdk.ad.data.bean.AppConfig;
import app.sdk.core.internal.support.error.RequestError;

import org.json.JSONObject;

public interface ApiService {
    interface ResponseCallback {
        void onResponse(JSONObject response);
        void onErrorResponse(RequestError error);
    }

    interface ResultCallback {
        void onSuccess(String code, String msg);
        void onError(String msg);
    }

    boolean isAvailable();
    boolean isReady();


    void sendPost(String url, String data, JSONObject headers, ResponseCallback callback);
    /**
     * NetworkModelLoader calls this with a null url and null headers.
     */
    void sendPayload(String url, String data, JSONObject headers, ResponseCallback callback);
    void sendRequest(String url, String data, JSONObject headers, ResponseCallback callback);

    AppConfig getConfig();
    void setCallback(ActivityBridge.OutcomeListener callback);

    boolean hasAdConfig();

    void setTurn(int turn);

    void setAdEnabled(boolean enable);

    void setDebugEnabled(boolean enable);

    void setScale(double scale);

    double getRatio();

    void openActivity(Activity activity, String url, ResultCallback callback);
}
