/*
 * Describes the network service that sends GET and POST requests and reports each answer through a
 * per-request Callback. Both request methods are generic over the model type that the callback's
 * getClazz names.
 */
package app.net;

import org.json.JSONObject;

/**
 * The network service app.util2.RequestBuilder sends through (app.account.NetworkModule, registered
 * with AccountManager): GET or POST of url + path with JSON params, answered through a Callback.
 */
public interface ApiCallback {

    <T> void postRequest(String url, String path, JSONObject params, Callback<T> callback);

    <T> void getRequest(String url, String path, JSONObject params, Callback<T> callback);

    String getName();

    String getVersion();

    /**
     * One request's answers; only the model class is required. getRequestUrl names the model key
     * and getRequestTag the status key of the response (null: "model" and "status").
     */
    interface Callback<T> {
        /**
         * This is the only abstract method, so a lambda or minimal class only has to give the
         * model type that the response is parsed into.
         */
        Class<T> getClazz();

        /**
         * All answer hooks default to doing nothing, so an implementation overrides only the ones
         * it needs.
         */
        default void onSuccess(T data) {
        }

        default void onFailure(int code, String message, JSONObject data) {
        }

        default void onError(int code, String message) {
        }

        default void onError(String message) {
        }

        default void onResponse(JSONObject response) {
        }

        default void onExtResponse(JSONObject ext) {
        }

        default void onFinish(boolean success) {
        }

        default String getRequestUrl() {
            return null;
        }

        default String getRequestTag() {
            return null;
        }

        /**
         * These remaining getters default to null, and nothing in this interface gives them a
         * meaning.
         */
        default String getRequestName() {
            return null;
        }

        default String getUrl() {
            return null;
        }

        default String getTag() {
            return null;
        }

        default String getLabel() {
            return null;
        }
    }
}
