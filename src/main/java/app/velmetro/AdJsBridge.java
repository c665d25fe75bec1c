/*
 * Adds only three public share fields to WebBridge; nothing here sets or resets them, so they hold
 * whatever was last written.
 */
package app.velmetro;

import app.host.WebHost;

/**
 * The ad web page's second JS interface: the share the page asked for (read back by the WeChat
 * share-result receivers) and the action report, which is WebBridge's.
 */
public class AdJsBridge extends WebBridge {
    public String shareUrl;
    public String shareType;
    public String shareText;

    public AdJsBridge(WebHost host) {
        super(host);
    }
}
