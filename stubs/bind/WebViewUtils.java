// Stand-in for the account-binding SDK (bind.*) that ThirdPartyLoginAdapter.bindAccount hands a
// WeChat, mini-program or Alipay binding to. Binding needs the WeChat or Alipay app, which the
// sign-in stand-ins report missing, so every bind answers with the SDK's not-installed code for
// its platform; no account is ever bound.
package bind;

import android.app.Activity;

import java.util.Map;

public class WebViewUtils {

    private static final WebViewUtils INSTANCE = new WebViewUtils();

    public static WebViewUtils getInstance() {
        return INSTANCE;
    }

    public void bindAccount(Activity activity, String platform, Map<String, String> param, Callback callback) {
        callback.onResult(false, "alipay".equals(platform) ? AppInfo2.ALIPAY_NOT_INSTALLED : AppInfo2.WECHAT_NOT_INSTALLED, null);
    }

    public interface Callback {
        void onResult(boolean success, String errorCode, String result);
    }
}
