/*
 * Failure carries a numeric code as well as text, so listeners can branch on the code.
 */
package callback;

/**
 * The result of the content SDK init (app.sdkinit.ContentSdkInitializer): onSuccess once it has
 * started, or onFailure with the error code and message.
 */
public interface InitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
