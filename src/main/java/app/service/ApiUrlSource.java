/*
 * Declares the service that supplies the app's address strings, hooks for each step of an
 * Activity's lifecycle, openers for the withdraw and web pages, and a query appender for URLs.
 * Callers only see this contract, so an implementation must answer every method. Like the other
 * service contracts here, it ends with getName and getVersion, by which it identifies itself.
 */
package app.service;

import android.app.Activity;
import android.content.Context;

import web.titlebar.TitleBarConfig;

/**
 * The server and web addresses and the account web pages, as app.account.ApiUrlProvider gives
 * them; AccountManager hands it out.
 */
public interface ApiUrlSource {
    String getBaseUrl();

    Class getTargetClass();

    String getWebUrl();

    String getPolicyUrl();

    String getApiUrl();

    String getCommonApiUrl();

    String getDataApiV2Url();

    String getDataApi2Url();

    String getDataApi3Url();

    String getWithdrawApiUrl();

    void initActivity(Activity activity);

    void onActivityCreate(Activity activity);

    void onActivityPostCreate(Activity activity);

    void onActivityStart(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityDestroy(Activity activity);

    void openWithdraw(Activity activity);

    void openWebView(Context context, TitleBarConfig pageConfig);

    String appendQuery(String url);

    String getName();

    String getVersion();
}
