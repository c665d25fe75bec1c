// Stand-in for com.alipay.sdk.app.OpenAuthTask of the Alipay SDK (a sign-in and payment service,
// not rebuilt). execute answers on the main thread that the user cancelled (code 6001, no data);
// it never signs in or pays. Only a test's own call to setAnswer gives another code and data.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    private static int answerCode = 6001;
    private static String answerMemo = "";
    private static Bundle answerData;

    public OpenAuthTask(Activity activity) {
    }

    // For tests only.
    public static void setAnswer(int resultCode, String memo, Bundle data) {
        answerCode = resultCode;
        answerMemo = memo;
        answerData = data;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        int code = answerCode;
        String memo = answerMemo;
        Bundle data = answerData;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, memo, data));
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }
}
