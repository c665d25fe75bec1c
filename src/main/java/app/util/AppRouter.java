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

import app.bridge.SensorsTracker;
import app.sdk.ad.data.bean.AdConfigParser;
import manager.AdManager2;

/**
 * What the ad layer asks of the host app: its ids and version, values it keeps for the web pages,
 * events to the analytics SDK, and pages to open (links open in the phone's browser; a plain
 * dialog for the fallback page).
 */
public class AppRouter {

    public static boolean isAdPopConfirmed() {
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    public static String getModelId() {
        return AdManager2.getInstance().getModelId();
    }

    /** The app's version name. */
    public static String getChannelId() {
        Context context = AdManager2.getInstance().getContext();
        return context == null ? null : DeviceUtils2.getVersionName(context);
    }

    public static String getPlatform() {
        return "android";
    }

    public static void storeValue(Context context, String key, String value) {
        PrefsHelper.putString2(context, key, value);
    }

    public static String formatValue(Context context, String key) {
        return PrefsHelper.getString(context, key, "");
    }

    public static String decodeText(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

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
        try {
            JSONObject properties = new JSONObject(json);
            SensorsTracker.trackEvent2(properties.optString("event"), properties);
        } catch (JSONException | NullPointerException ignored) {
        }
    }

    public static void openUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public static void handleConfigJson(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void openWithParams(Activity activity, String url, String params) {
        openUrl(activity, url);
    }

    public static void openByType(int type, String url, String params, Activity activity) {
        openUrl(activity, url);
    }

    public static void openTypedPage(int type, String url, Activity activity, String title) {
        openUrl(activity, url);
    }

    public static void openMainPage(Activity activity, String activityId, String position, String channelId) {
        if (activity != null) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }

    public static void openFallbackPage(Activity activity, String title, String content, String ok, String cancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(ok, null)
                .setNegativeButton(cancel, null)
                .show();
    }
}
