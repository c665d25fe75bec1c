// Stand-in for com.danikula.videocache.HttpProxyCacheServer of AndroidVideoCache (not served): no
// local proxy and no cache here, so the proxy URL asked for a video is its original URL, played
// straight from the network, and no URL is ever cached.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    /**
     * Unlike the library's, this constructor opens no local server socket or thread and keeps no
     * context.
     */
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }
}
