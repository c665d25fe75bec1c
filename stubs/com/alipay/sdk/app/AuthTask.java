// Stand-in for com.alipay.sdk.app.AuthTask of the Alipay SDK (a sign-in and payment service, not
// rebuilt). authV2 answers that the user cancelled (resultStatus "6001"); it never signs in or
// pays. Only a test's own call to setAnswer gives another resultStatus and result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String answerStatus = "6001";
    private static String answerResult = "";

    public AuthTask(Activity activity) {
    }

    // For tests only.
    public static void setAnswer(String resultStatus, String result) {
        answerStatus = resultStatus;
        answerResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerStatus);
        result.put("result", answerResult);
        return result;
    }
}
