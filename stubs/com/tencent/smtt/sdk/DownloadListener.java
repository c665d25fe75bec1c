// Stand-in for com.tencent.smtt.sdk.DownloadListener of the X5 web view: the system web view's
// DownloadListener under the X5 name, so the stand-in WebView hands it on as it is.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
