package app.ads3;

import android.view.View;
import android.view.WindowManager;

import app.network.QfqHttpRequest;
import app.checkin2.ApiUrls;
import ad.callback.BooleanCallback;

import org.json.JSONObject;

/**
 * Decides from a server switch whether a window may be captured. FLAG_SECURE is set on the given
 * params when capture is refused.
 */
public class ScreenStatusHelper {

    public static void checkScreenStatus(WindowManager.LayoutParams layoutParams, BooleanCallback callback) {
        boolean isCheckScreenStatus = SwitchUtil.isFeatureOn();
        // When the feature is off, capture is always allowed and no request is made.
        if (!isCheckScreenStatus) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // A window that is already secure returns here without invoking the callback.
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            return;
        }
        QfqHttpRequest.newSync().setUrl(ApiUrls.getApiUrl()).setPath("channel/screen-status").send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                boolean isScreen = json.optBoolean("isScreen", false);
                if (!isScreen) {
                    // The flag is changed only on the params object, before the callback, which
                    // must apply it to the window for it to take effect.
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }
                if (callback != null) {
                    callback.onResult(isScreen);
                }
            }

            @Override
            public void onError(String code) {
                super.onError(code);
                // A failed request is treated the same as a refusal: the window is marked secure
                // and the callback receives false.
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    public static void setupView(View view) {}
}
