// Stand-in for com.alipay.sdk.app.OpenAuthTask of the Alipay SDK (a sign-in and payment service,
// not rebuilt). execute answers on the main thread that the user cancelled (code 6001, no data);
// it never signs in or pays.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    private static final int CANCELLED = 6001;

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        // scheme, bizType, params and isShowLoading are ignored, unlike the SDK's execute, which
        // uses them to open Alipay's authorization.
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CANCELLED, "", null));
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }
}
