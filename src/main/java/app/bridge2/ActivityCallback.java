/*
 * Declares the callbacks an implementation receives for activity events, permission changes, SDK
 * events carrying a login callback, and loaded user accounts; the activity-event and config-loaded
 * methods are deprecated.
 */
package app.bridge2;

import android.app.Activity;

import app.checkin.model.UserAccount;

import ads2.AccountApi;

/**
 * VelmeTro.getInstance returns the implementation in use, a DefaultVelmeTro.
 */
public interface ActivityCallback {
  @Deprecated
  void onActivityEvent(Activity activity, String eventType);

  void onPermissionChanged(Activity activity, boolean granted);

  void onSdkEvent(AccountApi.LoginCallback listener, String event);

  @Deprecated
  void onConfigLoaded(UserAccount userAccount);
}
