/*
 * Extends JsBridge and passes the same activity or fragment in as both its host and its
 * WebViewCallback. It adds one script-callable method, which hands the page's JS function name to
 * the injected JsCallback; that callback then does the battery work.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

import app.web.fragment.WebPageActivity;
import app.web.fragment.WebViewFragment;
import callback.JsCallback;

/**
 * The "QFQ_SYSTEM" bridge of the app's web pages (JsBridge's calls, with the page host as its
 * WebViewCallback): a page asks for the battery state by naming its JS function, which the host
 * then calls with each reading.
 */
public class JsBridge2 extends JsBridge {

    /**
     * May be null, in which case getBatteryInfo does nothing.
     */
    private final JsCallback callback;

    public JsBridge2(WebPageActivity activity, JsCallback callback) {
        super(activity, activity);
        this.callback = callback;
    }

    public JsBridge2(WebViewFragment fragment, JsCallback callback) {
        super(fragment, fragment);
        this.callback = callback;
    }

    @JavascriptInterface
    public void getBatteryInfo(String jsFunction) {
        if (callback != null) {
            callback.onCallback(jsFunction);
        }
    }
}
