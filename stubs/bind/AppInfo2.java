// Stand-in for the account-binding SDK (bind.*): the error codes its bind answers carry.
package bind;

public final class AppInfo2 {
    public static final String WECHAT_NOT_INSTALLED = "wechat_not_installed";
    public static final String WECHAT_APPID_MISSING = "wechat_appid_missing";
    public static final String WECHAT_REQUEST_ERROR = "wechat_request_error";
    public static final String PAY_CHANNEL_MISSING = "pay_channel_missing";
    public static final String TOO_FREQUENT = "too_frequent";
    public static final String ALIPAY_NOT_INSTALLED = "alipay_not_installed";
    public static final String ALIPAY_REQUEST_ERROR = "alipay_request_error";

    private AppInfo2() {
    }
}
