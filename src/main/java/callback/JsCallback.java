/*
 * A single method that takes only the function's name as a string.
 */
package callback;

/**
 * What a web page's "QFQ_SYSTEM" bridge hands its host: the name of the page's JS function that
 * is to receive the battery state.
 */
public interface JsCallback {
    void onCallback(String jsFunction);
}
