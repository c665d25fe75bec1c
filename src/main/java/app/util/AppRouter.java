/*
 * Answers the ad layer's requests to the host app. It reads ids and config from AdManager2, keeps
 * values in preferences and MMKV, sends events to SensorsTracker, and opens pages. Every openX
 * method checks for a missing activity and returns quietly. openPage is the single place that
 * starts WebPageActivity, using the extra keys WebNavigator expects. openByType turns a bare title
 * into a page config before it gets there.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ads3.WebNavigator;
import app.bridge.SensorsTracker;
import app.sdk.ad.data.bean.AdConfigParser;
import app.web.fragment.WebPageActivity;
import manager.AdManager2;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * What the ad layer asks of the host app: its ids and version, values it keeps for the web pages,
 * events to the analytics SDK, and pages to open (the app's pages in its own web page screen, an
 * ad's link in the phone's browser; a plain dialog for the fallback page).
 */
public class AppRouter {

    /**
     * Returns false until the ad config has been loaded. Only a value of exactly 1 counts as
     * confirmed.
     */
    public static boolean isAdPopConfirmed() {
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    public static String getModelId() {
        return AdManager2.getInstance().getModelId();
    }

    /** The app's version name. */
    public static String getVersionName() {
        Context context = AdManager2.getInstance().getContext();
        // Returns null while AdManager2 has no context yet, so callers must handle a missing
        // version.
        return context == null ? null : DeviceUtils2.getVersionName(context);
    }

    public static String getPlatform() {
        return "android";
    }

    public static void storeValue(Context context, String key, String value) {
        PrefsHelper.putString2(context, key, value);
    }

    /**
     * Reads back what storeValue saved, with "" for a key that was never stored.
     */
    public static String formatValue(Context context, String key) {
        return PrefsHelper.getString(context, key, "");
    }

    /**
     * The default of "" means callers never get null, even for a key that was never written.
     */
    public static String decodeText(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    /**
     * put only fails on a null key or a bad number, so the event is still sent in that case, just
     * without "value".
     */
    public static void reportEvent(String event, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("value", value);
        } catch (JSONException ignored) {
        }
        SensorsTracker.trackEvent2(event, properties);
    }

    /** An event the web page sends as JSON, its name under "event". */
    public static void logEvent(String json) {
        // A null string makes the JSONObject constructor throw NullPointerException, which is why
        // it is caught. Input that is not JSON drops the event silently. A missing "event" field
        // still sends an event, named "".
        try {
            JSONObject properties = new JSONObject(json);
            SensorsTracker.trackEvent2(properties.optString("event"), properties);
        } catch (JSONException | NullPointerException ignored) {
        }
    }

    /**
     * Opens the url in whatever app handles ACTION_VIEW.
     */
    public static void openUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // A url with no scheme, such as a bare host name, is dropped without starting anything.
        if (uri.getScheme() != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * A page of the app in its own web page screen, with the page config (JSON) its title bar is
     * drawn from, under the extras WebNavigator starts that screen with.
     */
    public static void openPage(Activity activity, String url, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The extra keys must match the ones WebPageActivity reads; a null page config is passed
        // on as it is.
        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        activity.startActivity(intent);
    }

    public static void handleConfigJson(Activity activity, String url) {
        openPage(activity, url, null);
    }

    public static void openWithParams(Activity activity, String url, String params) {
        openPage(activity, url, params);
    }

    /**
     * The open ways callers pass are both pages of the app: 0 with the caller's page config
     * (WebNavigator's pages, a user center task's page with its title) and 1 without one (the user
     * agreement, privacy and about pages, a user center task's link), the page giving its title. A
     * web page's script (JsBridge.openWebModuleWithType) passes a title where the others pass a
     * page config: the title bar shows it.
     */
    public static void openByType(int type, String url, String params, Activity activity) {
        // Anything that does not start with "{" once trimmed is taken as a title. For example,
        // "Tasks" is wrapped by putToolbarConfig and serialised to a JSON page config. Both null
        // and real JSON pass through unchanged.
        if (params != null && !params.trim().startsWith("{")) {
            Map<String, Object> config = new HashMap<>();
            WebNavigator.putToolbarConfig(config, null, params);
            params = QfqStringUtil.toJson(config);
        }
        openPage(activity, url, params);
    }

    /**
     * Sends the url to the browser through openUrl, so a url without a scheme is dropped.
     */
    public static void openTypedPage(int type, String url, Activity activity, String title) {
        openUrl(activity, url);
    }

    public static void openMainPage(Activity activity, String activityId, String position, String channelId) {
        if (activity != null) {
            // Starts the app's own launcher activity. A null launch intent is skipped.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Skips activities that are finishing, because showing a dialog on a window that is going away
     * fails.
     */
    public static void openFallbackPage(Activity activity, String title, String content, String ok, String cancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Both buttons have null listeners, so either one simply dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(ok, null)
                .setNegativeButton(cancel, null)
                .show();
    }
}
