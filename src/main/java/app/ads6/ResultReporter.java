/*
 * Builds JS statements from decoded string parts and the caller's values, then runs each one on
 * the page through run, which posts the call to the view.
 */
package app.ads6;

import android.webkit.WebView;

import strings.StringDecoder;

/**
 * Hands the web page's results back to its script: each call runs one JS statement on the page
 * (the statements' names are hidden strings, like the page's own JS calls).
 */
public class ResultReporter {
    public static void sendPair(WebView webView, String first, String second) {
        // The values are joined in as they are; no quoting or escaping is added here.
        run(webView, StringDecoder.decode(new byte[]{}, new byte[]{}) + first
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + second
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendFlag(WebView webView, boolean enable, String payload) {
        run(webView, StringDecoder.decode(new byte[]{}, new byte[]{}) + enable
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + payload
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendError(WebView webView) {
        run(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendEmptyMessage(WebView webView) {
        run(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void run(final WebView webView, final String script) {
        // A null view or an empty script is dropped without any error.
        if (webView == null || script.isEmpty()) return;
        // Posted so the script runs on the view's thread. The result callback is null, so whatever
        // the script returns is discarded.
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
