/*
 * Implemented by tab pages that expose their web view and handle Back themselves.
 */
package app.client.main.module.web.ui;

import com.tencent.smtt.sdk.WebView;

/**
 * A home tab page that shows a web page: Back first walks its history, then its own handler.
 */
public interface WebFragment {

    WebView getWebView();

    boolean handleBackPressed();
}
