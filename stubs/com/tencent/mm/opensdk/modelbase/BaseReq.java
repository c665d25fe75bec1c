// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq of the WeChat OpenSDK (a sign-in service,
// not rebuilt): a request the app hands to IWXAPI.sendReq, known by its type.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
