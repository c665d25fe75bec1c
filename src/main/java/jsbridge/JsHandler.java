package jsbridge;

/**
 * An object whose @JavascriptInterface methods answer the web page's bridge requests; the page
 * asks its handlers in turn (JsInvoker) until one has the requested method.
 */
public interface JsHandler {
}
