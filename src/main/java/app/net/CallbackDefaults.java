/*
 * Gives static versions of the callback defaults and the key getters for callers that want to
 * spell them out. Every method ignores its arguments, so each call either does nothing or returns
 * null.
 */
package app.net;

import org.json.JSONObject;

/**
 * The default bodies of ApiCallback.Callback as static calls, for callbacks that spell them out:
 * the answers are ignored and the keys are unset.
 */
public final class CallbackDefaults {

    /**
     * Private, so the class cannot be instantiated; it only groups static methods.
     */
    private CallbackDefaults() {
    }

    public static void onError(ApiCallback.Callback<?> callback, int code, String message) {
    }

    public static void onError(ApiCallback.Callback<?> callback, String message) {
    }

    public static void onErrorMessage(ApiCallback.Callback<?> callback, String message) {
    }

    public static void onExtResponse(ApiCallback.Callback<?> callback, JSONObject ext) {
    }

    public static void onFinish(ApiCallback.Callback<?> callback, boolean success) {
    }

    public static void onResponse(ApiCallback.Callback<?> callback, JSONObject response) {
    }

    /**
     * Returns null, which for a request tag means the response's status key is "status".
     */
    public static String getRequestTag(ApiCallback.Callback<?> callback) {
        return null;
    }

    public static String getRequestName(ApiCallback.Callback<?> callback) {
        return null;
    }

    public static String getTag(ApiCallback.Callback<?> callback) {
        return null;
    }

    public static String getLabel(ApiCallback.Callback<?> callback) {
        return null;
    }

    /**
     * These four handle variants also do nothing and never call into the callback.
     */
    public static void handleResponse(ApiCallback.Callback<?> callback, JSONObject response) {
    }

    public static void handleExtResponse(ApiCallback.Callback<?> callback, JSONObject ext) {
    }

    public static void handleError(ApiCallback.Callback<?> callback, int code, String message) {
    }

    public static void handleErrorMessage(ApiCallback.Callback<?> callback, String message) {
    }

    /**
     * Returns null regardless of the callback passed in.
     */
    public static String getUrlOf(ApiCallback.Callback<?> callback) {
        return null;
    }

    public static String getTagOf(ApiCallback.Callback<?> callback) {
        return null;
    }
}
