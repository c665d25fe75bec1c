/*
 * Routes string-tagged calls, each carrying a JSON parameter object, to static AppRouter
 * operations for an Activity that is held only weakly. dispatch rejects a blank tag or a collected
 * Activity, tests the tag against a chain of decoded strings, reads named fields from params with
 * optString, and calls the matching AppRouter method. Branches that produce a value return it
 * through MessageCallback.
 */
package app.bridge;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util.AppRouter;
import app.util.DeviceUtils2;

import strings.StringDecoder;

public class ActivityBridge {

    /**
     * Activity 弱引用
     */
    private WeakReference<Activity> activityRef;

    public ActivityBridge(Activity activity) {
        noiseCall("", 0.5958390029033451d, 0.6824967f, "");
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 回调接口
     */
    public interface MessageCallback {
        /**
         * Invoked synchronously inside dispatch, at most once per call, and only by branches that
         * produce a value.
         */
        void onMessage(String msg);
    }

    /**
     * 按标签分发调用
     */
    public void dispatch(String tag, JSONObject params, MessageCallback resultCallback) {
        // Checked first, so a blank tag fails even when the Activity is gone.
        if (DeviceUtils2.isNullOrEmpty(tag)) {
            noiseCall("", 0.3367602083286495d, 0.9311074f, "");
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Checked before the tag is matched, so a collected Activity fails every tag, including
        // branches that never use it.
        if (activityRef == null || activityRef.get() == null) {
            noiseLong(0.8513227521539772d, -2999550910506137917L, "", 0.9515387218894461d);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Branches are tried in order and the first equal tag wins. An unmatched tag does nothing
        // and never calls resultCallback. params must be non-null for every branch that reads it.
        if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString returns an empty string for a missing field, so storeValue can receive
            // empty arguments rather than null.
            String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppRouter.storeValue(activityRef.get(), key, value);
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noiseCall("", 0.055694033964135414d, 0.23957974f, "");
            String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = AppRouter.formatValue(activityRef.get(), key);

            // resultCallback is not null-checked, so value-returning tags need a callback.
            resultCallback.onMessage(value);
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = AppRouter.decodeText(key);

            resultCallback.onMessage(value);
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noiseLong(0.6284810259492547d, -6885669520316144686L, "", 0.43653775899608416d);
            String value = AppRouter.getVersionName();
            resultCallback.onMessage(value);
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String value = AppRouter.getModelId();
            resultCallback.onMessage(value);
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noiseCall("", 0.16873248555906228d, 0.66193444f, "");
            String event = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String eventValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppRouter.reportEvent(event, eventValue);
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String activityId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String position = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String channelId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppRouter.openMainPage(activityRef.get(), activityId, position, channelId);
        }
        noiseLong(0.9395693799855176d, 5126043982956567477L, "", 0.8444283847701972d);
    }

    /**
     * Ignores its arguments and returns a fixed constant, which dispatch discards.
     */
    public static long noiseLong(double d, long v, String s, double d1) {

        return -6554220713676871160L;
    }

    /**
     * Empty body, so its calls change nothing.
     */
    public static void noiseCall(String s, double d, float f, String s1) {

    }

    /**
     * 结果回调
     */
    public interface OutcomeListener {
        void success();

        void fail();
    }
}
