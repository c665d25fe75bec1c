/*
 * The calls a bridge makes back into its host. registerBackPressed and onBackPressedFinish work as
 * a pair around the page's hold on the back key.
 */
package webview;

import app.ads7.AdParam;

/**
 * The web page host a JS bridge talks back to: runs script in the page, shows or hides an ad the
 * page asks for at its position, and lets the page claim the back key and give it back.
 */
public interface WebViewCallback {
    void evaluateJs(String script);

    void showAd(AdParam adParam);

    void registerBackPressed();

    void onBackPressedFinish();
}
