// Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth of the WeChat OpenSDK (a sign-in service,
// not rebuilt): the sign-in request (type 1) and its answer, which carries the code the app's
// server turns into the user's WeChat account.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return 1;
        }
    }
}
