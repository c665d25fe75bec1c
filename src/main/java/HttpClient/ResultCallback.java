/*
 * Outcome listener: onSuccess carries the result string, and onFailed carries a numeric code and a
 * message.
 */
package HttpClient;

/**
 * Receives the result of a request made through a dynamic proxy (app.callback2.CallbackProxy).
 */
public interface ResultCallback {

    void onReady();

    void onSuccess(String result);

    void onFailed(int code, String message);
}
