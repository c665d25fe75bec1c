/*
 * Object exposed to WebView JavaScript. Its three @JavascriptInterface methods pass page events to
 * a JsBridgeCallback and then log them: a click with its area code, close, and load finished. A
 * null callback only skips the forwarding; the log line is still written.
 */
package ads.listener;

import android.content.Context;
import android.webkit.JavascriptInterface;

import log.Logger;

public class JsBridge {

    private JsBridgeCallback listener;

    /**
     * The Context argument is not stored; only the callback is kept.
     */
    public JsBridge(Context metaGroup, JsBridgeCallback listener) {
        this.listener = listener;
    }

    /**
     * 点击事件
     *
     * @param areaCode 点击区域
     */
    @JavascriptInterface
    public void commonClick(int areaCode) {
        if (listener != null) {
            listener.onCommonClick(areaCode);
        }

        Logger.d("JSInterface", " ----> commonClick " + areaCode);
    }

    /**
     * 关闭
     */
    @JavascriptInterface
    public void onClose() {
        if (listener != null) {
            listener.onClose();

        }

        Logger.d("JSInterface", " ----> onClose ");
    }

    /**
     * H5加载完成
     */
    @JavascriptInterface
    public void onLoadFinish() {
        if (listener != null) {
            listener.onLoadFinish();
        }

        Logger.d("JSInterface", " ----> onLoadFinish ");
    }

}
