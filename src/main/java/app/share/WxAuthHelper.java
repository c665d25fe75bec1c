/*
 * Every call builds a fresh API handle and registers the app id with it only after the installed
 * check passes. login and launchMiniProgram both go through getApi and send no request when it
 * yields no handle, so the caller gets no signal that nothing happened.
 */
package app.share;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in and mini-program launch through the WeChat OpenSDK; getApi gives null when
 * WeChat is not installed.
 */
public final class WxAuthHelper {

    public static IWXAPI getApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            return null;
        }
        api.registerApp(appId);
        return api;
    }

    public static void login(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api != null) {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for access to the user's profile, not just a silent sign-in
            // code.
            req.scope = "snsapi_userinfo";
            // WeChat returns state unchanged in its auth response, so the receiving side can
            // compare it with the package name.
            req.state = context.getPackageName();
            api.sendReq(req);
        }
    }

    public static void launchMiniProgram(Activity activity, String appId, String userName, String path) {
        IWXAPI api = getApi(activity, appId);
        if (api != null) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            // Always opens the published release of the mini program, never a trial or development
            // build.
            req.miniprogramType = WXLaunchMiniProgram.Req.WXMINIPROGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }
}
