// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory of the WeChat OpenSDK (a sign-in
// service, not rebuilt). The IWXAPI it makes says that WeChat is not installed: registering and
// sending a request fail, and no answer comes back to handleIntent. Only a test's own call to
// setAnswer makes WeChat installed, and its answer is then what handleIntent hands on.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    private static boolean installed;
    private static BaseResp answer;

    private WXAPIFactory() {
    }

    // For tests only: whether WeChat is installed, and the answer it hands back (null for none).
    public static void setAnswer(boolean wxAppInstalled, BaseResp resp) {
        installed = wxAppInstalled;
        answer = resp;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return installed;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp = installed ? answer : null;
                if (resp == null) {
                    return false;
                }
                handler.onResp(resp);
                return true;
            }
        };
    }
}
