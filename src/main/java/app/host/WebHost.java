/*
 * Lists what an ad web page's JS bridges can ask of the page that hosts them. This covers calling
 * back into JavaScript with a string or int code, handling an ad action, passing on web config,
 * and reloading or switching the web view's state.
 */
package app.host;

import android.app.Activity;

/**
 * The page that hosts the ad web page's JS bridges (WebBridge, AdJsBridge): what the bridges
 * hand back to it. One interface for both names the files use (host.WebHost, app.host.WebHost).
 */
public interface WebHost {
    Activity getActivity();

    void callJsFunctionWithArgs(String function, String args);

    void callJsFunctionWithCode(String function, int code);

    void handleAdAction(int showType, String showData);

    void onWebConfigReceived(String webConfig);

    void onPageReloadRequested();

    void reloadWebView();

    void setWebViewState(boolean enable, String payload);

    void clearWebViewState();
}
