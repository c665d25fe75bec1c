/*
 * Holds the two callback types a request answers with: a typed success result and a RequestError.
 */
package http;

import app.sdk.core.internal.support.error.RequestError;

/**
 * The listeners app.network2.ApiClient answers through, on the main thread.
 */
public class Response {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}
