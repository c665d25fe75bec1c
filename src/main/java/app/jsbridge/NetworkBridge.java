package app.jsbridge;

import android.webkit.JavascriptInterface;

import app.network2.ApiClient;

public class NetworkBridge implements BridgeMarker {
    public static float hashFloat(int index) {
        return 0.31894046F;
    }

    public static String describeFlag(boolean flag) {
        return "";
    }

    public static boolean checkValue(double input) {
        return false;
    }

    public static long computeId(float first, String second, long input) {
        return -2724590986123175833L;
    }

    @JavascriptInterface
    public String doGet(String url) {
        return ApiClient.getInstance().requestUrlSync(url);
    }

    @JavascriptInterface
    public String doPost(String url, String data) {
        return ApiClient.getInstance().postSync(url, data);
    }
}
