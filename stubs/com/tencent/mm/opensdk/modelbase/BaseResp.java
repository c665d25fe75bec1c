// Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp of the WeChat OpenSDK (a sign-in service,
// not rebuilt): the answer WeChat hands back through IWXAPI.handleIntent, known by its type, with
// an error code and message.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
