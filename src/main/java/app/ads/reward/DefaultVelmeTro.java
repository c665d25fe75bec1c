/*
 * Every ActivityCallback method has an empty body, so events passed to this class are received and
 * dropped.
 */
package app.ads.reward;

import android.app.Activity;

import ads2.AccountApi;
import app.bridge2.ActivityCallback;
import app.checkin.model.UserAccount;

/**
 * The host callbacks in use (app.bridge2.VelmeTro): this app takes no action on the ad SDK's
 * activity, permission, SDK and config events.
 */
public class DefaultVelmeTro implements ActivityCallback {

    @Override
    public void onActivityEvent(Activity activity, String eventType) {
    }

    @Override
    public void onPermissionChanged(Activity activity, boolean granted) {
    }

    @Override
    public void onSdkEvent(AccountApi.LoginCallback listener, String event) {
    }

    /**
     * The UserAccount passed in is neither stored nor read.
     */
    @Override
    public void onConfigLoaded(UserAccount userAccount) {
    }
}
