package lib.login.sdk.api.bean;

/**
 * The app's login settings from its tab configuration: the WeChat app id.
 */
public class AdTemplate {
    private String weChatAppID;

    public String getWeChatAppID() {
        return weChatAppID;
    }
}
