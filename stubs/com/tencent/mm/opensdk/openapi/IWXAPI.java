// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI of the WeChat OpenSDK (a sign-in service, not
// rebuilt): the app's handle on WeChat, made by WXAPIFactory, which says what it answers.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
