/*
 * Asks the registered RequestSender for a splash ad with the ad code "splash" and folds its two
 * listener events into one result. The error code and message are stored when onError fires and
 * are sent with the next state change.
 */
package adrequest;

import android.app.Activity;

import account.AccountManager;
import ads.AdCallbacks;
import app.reward.AdRequestBuilder;

/**
 * The app-open ad shown when the app comes back (AppOpenAdManager.showAd): the ad SDK's splash
 * request, reported once it ends as (shown, error code, error message).
 */
public class AdRequester {

    private static final AdRequester INSTANCE = new AdRequester();

    public static AdRequester getInstance() {
        return INSTANCE;
    }

    public void requestAd(Activity activity, Callback callback) {
        // getRequestSender returns null before AccountManager.init, so the call here would then
        // throw.
        AccountManager.getRequestSender().loadSplashAd(new AdRequestBuilder(activity).setAdCode("splash"),
                new AdCallbacks.AdListener2() {
                    // 0 and null until onError runs; a report without an earlier error from this
                    // same listener carries those defaults.
                    private int code;
                    private String message;

                    @Override
                    public void onError(int code, String message) {
                        this.code = code;
                        this.message = message;
                    }

                    @Override
                    public void onStateChanged(boolean shown) {
                        // Called on every onStateChanged, so an error seen earlier is still passed
                        // along even when shown is true.
                        callback.onResult(shown, code, message);
                    }
                });
    }

    public interface Callback {
        void onResult(boolean success, int code, String message);
    }
}
