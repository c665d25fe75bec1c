// Stand-in for com.alipay.sdk.app.AuthTask of the Alipay SDK (a sign-in and payment service, not
// rebuilt). authV2 answers that the user cancelled (resultStatus "6001"); it never signs in or
// pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * authInfo and isShowLoading are never read, unlike the SDK's authV2, which uses the signed
     * authInfo to run Alipay's authorization.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        return result;
    }
}
