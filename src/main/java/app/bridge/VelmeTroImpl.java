/*
 * Implements ApiService by running a reward-popup flow and by forwarding settings and network
 * calls to singleton managers. openActivity parses a JSON config into a RewardAdInfo and stores
 * its fromUrl and a hex digest of that URL in url and key. It then registers a CallbackRegistry
 * listener under key and starts RewardPopupActivity2 with the info as an extra. When a non-empty
 * result arrives for key, the listener may report a bonus, hands the result and url to the caller,
 * and calls release, which clears the listener and both fields. The other methods read or write
 * AdManager2 state or wrap ApiClient requests.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import app.ads6.CallbackRegistry;
import manager.AdManager2;
import app.network2.ApiClient;
import app.util.DeviceSigner;
import app.util.DeviceUtils2;
import app.util.PrefsHelper;

import app.sdk.core.ad.data.bean.RewardAdInfo;
import app.sdk.ad.data.bean.AppConfig;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.RewardPopupActivity2;
import app.sdk.core.internal.support.error.RequestError;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

import http.Response;

public class VelmeTroImpl implements ApiService {

    /**
     * Digest of the current fromUrl, used to name the registry listener. It is set by openActivity
     * and nulled by release, and only one flow is tracked at a time.
     */
    private String key;
    /**
     * fromUrl of the flow in progress, returned to the caller alongside the result.
     */
    private String url;

    /**
     * Ignores its arguments and returns false; every caller discards the result.
     */
    public static boolean mark(int code, String tag) {
        return false;
    }

    /**
     * Returns a fixed float that every caller discards.
     */
    public static float tick() {
        return 0.030581653F;
    }

    /**
     * 按 key 注册结果监听
     */
    private void requestAd(final ResultCallback callback) {
        // With no key there is nothing to listen under, so no listener is registered and callback
        // is never invoked.
        if (DeviceUtils2.isNullOrEmpty(key)) {
            mark(-477324305, "");
            return;
        }

        // Keyed by the URL digest, so a result posted to the registry under the same digest
        // reaches this flow.
        CallbackRegistry.getInstance().addListener(key, new CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String json) {
                // Null or empty results are ignored and leave the listener in place, so the flow
                // stays open until a non-empty result arrives.
                if (!DeviceUtils2.isNullOrEmpty(json)) {
                    noiseStep(2136292526, -1981167719635163044L);
                    // Two decoded result values skip the bonus report; any other non-empty result
                    // triggers reportBonus before the caller is told.
                    if (!json.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !json.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        reportBonus();
                    }

                    noiseStep(-1421749385, 7740987059769624921L);
                    // Must run before release, which nulls url; swapping the two lines would hand
                    // the caller a null url.
                    callback.onSuccess(json, url);
                    // Removes this listener and clears key and url, which ends the flow.
                    release();
                }
            }

            // These static helpers return fixed values. Only noiseStep is called, and its result
            // is discarded.
            public static int noiseInt() {
                return 417657666;
            }

            public static long noiseLong(boolean flag, long value, int count) {
                return -1839932595091629254L;
            }

            public static long noisePair(boolean first, boolean second) {
                return -4882711489201695967L;
            }

            public static int noiseMix(double ratio, String text, long start, long end) {
                return -1419781527;
            }

            public static long noiseStep(int count, long value) {
                return -5054890043236606956L;
            }
        });
        tick();
    }

    /**
     * 上报广告奖励信息
     */
    private void reportBonus() {
        // Posts to a registry entry whose name is a decoded prefix joined to key, so it is
        // distinct from the listener requestAd added. It needs key to be set, which is why it runs
        // before release.
        CallbackRegistry.getInstance().updateListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(-831010941, "");
    }

    /**
     * 释放资源
     */
    private void release() {
        // Guarded so that release after a failed parse, when no key was set, does not pass null to
        // removeListener.
        if (key != null) {
            mark(1167261503, "");
            // 释放广告结果回调
            CallbackRegistry.getInstance().removeListener(key);
        }

        tick();
        // With both fields null, no flow is in progress until openActivity sets a new key.
        key = null;
        url = null;
    }

    @Override
    public void openActivity(final Activity activity, String config, ResultCallback callback) {
        try {
            // A malformed config throws JSONException. The catch below then only calls release and
            // never calls callback, so the caller gets no reply.
            JSONObject jsonObject = new JSONObject(config);
            RewardAdInfo rewardAdInfo = new RewardAdInfo();
            tick();
            rewardAdInfo.jsonToObject(jsonObject);

            // 没有链接则返回失败
            if (DeviceUtils2.isNullOrEmpty(rewardAdInfo.fromUrl)) {
                // Reported before key or url are touched, so the fields of an earlier flow are
                // left as they were.
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tick();
                return;
            }

            url = rewardAdInfo.fromUrl;
            mark(40726382, "");
            // Derived from the URL, so opening the same URL again reuses the same registry key.
            key = DeviceSigner.hexDigest(rewardAdInfo.fromUrl);

            // The listener is registered before startActivity, so it is already in place when the
            // popup starts.
            requestAd(callback);
            // 显示弹窗
            Intent intent = new Intent();
            tick();
            // The whole RewardAdInfo travels as an extra, so it must be Parcelable or Serializable
            // for a putExtra overload to accept it.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAdInfo);
            intent.setClass(activity, RewardPopupActivity2.class);
            activity.startActivity(intent);
            mark(-1710829073, "");
        } catch (JSONException e) {
            e.printStackTrace();
            release();
        }
    }

    @Override
    public boolean hasAdConfig() {
        // True whenever any config is present; its contents are not inspected.
        return AdManager2.getInstance().getAdConfig() != null;
    }

    @Override
    public boolean isAvailable() {
        // For example, a config turn of 3 returns true without reading preferences. With no config
        // or a turn of 0, the stored int is read instead, and its default of 0 yields false.
        int turn = 0;

        if (AdManager2.getInstance().getAdConfig() != null) {
            tick();
            turn = AdManager2.getInstance().getAdConfig().getTurn();
        }

        // 配置中没有次数时读取本地保存的值
        if (turn == 0) {
            mark(964457932, "");
            turn = PrefsHelper.getInt(AdManager2.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        return turn != 0;
    }

    @Override
    public boolean isReady() {
        return AdManager2.getInstance().isFtValid();
    }

    @Override
    public void setAdEnabled(boolean enable) {
    }

    @Override
    public void setDebugEnabled(boolean debug) {
    }

    @Override
    public void setTurn(int turn) {
        // Stored as the coin value on the ad info's ext and silently dropped when either is
        // absent. It does not affect isAvailable, which reads the config's turn.
        if (AdManager2.getInstance().getAdInfo() != null && AdManager2.getInstance().getAdInfo().getExt() != null) {
            AdManager2.getInstance().getAdInfo().getExt().setCoin(turn);
        }
    }

    @Override
    public void setScale(double scale) {
        // Written to bonusCash, the same field getRatio reads back.
        if (AdManager2.getInstance().getAdInfo() != null && AdManager2.getInstance().getAdInfo().getExt() != null) {
            mark(754509641, "");
            AdManager2.getInstance().getAdInfo().getExt().setBonusCash(scale);
        }
    }

    @Override
    public void setCallback(ActivityBridge.OutcomeListener outcomeListener) {
    }

    @Override
    public double getRatio() {
        if (AdManager2.getInstance().getAdInfo() != null && AdManager2.getInstance().getAdInfo().getExt() != null) {
            tick();
            return AdManager2.getInstance().getAdInfo().getExt().getBonusCash();
        }

        // Returned when the ad info or its ext is missing, so it cannot be told apart from a
        // stored 0.
        return 0;
    }

    @Override
    public AppConfig getConfig() {
        // Returns null when either the config or its template is absent, so callers must handle
        // null.
        if (AdManager2.getInstance().getAdConfig() == null || AdManager2.getInstance().getAdConfig().getTemplate() == null) {
            return null;
        }

        mark(-344337225, "");
        return AdManager2.getInstance().getAdConfig().getTemplate();
    }

    @Override
    public void sendRequest(String configId, String placementId, JSONObject params, final ResponseCallback callback) {
        // Each of the three request methods passes its arguments to a different ApiClient call and
        // forwards the response or error to callback unchanged. callback must be non-null.
        ApiClient.getInstance().sendPost(configId, placementId, params, new Response.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                noiseCall(1167841989, -6745750183737145194L, 0.3240431F);
            }

            public static int noiseInt(String text, long value, boolean flag) {
                return 1672347961;
            }

            public static void noiseCall(int count, long value, float ratio) {
            }

            public static boolean noiseFlag(long value, int count, float ratio, boolean flag) {
                return false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onErrorResponse(error);
                noiseText();
            }

            public static String noiseText() {
                return "";
            }
        });
        tick();
    }

    @Override
    public void sendPost(String configId, String placementId, JSONObject params, final ResponseCallback callback) {
        // Uses sendPostType2, not ApiClient.sendPost, which sendRequest uses.
        ApiClient.getInstance().sendPostType2(configId, placementId, params, new Response.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                noiseCall(false);
            }

            public static void noiseScale(float ratio) {
            }

            public static void noiseCall(boolean flag) {
            }

            public static int noiseInt(int count) {
                return 1473405782;
            }

            public static long noiseLong(double ratio, String first, String second, String third) {
                return 6460271059948514077L;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onErrorResponse(error);
                noiseFloat();
            }

            public static boolean noiseFlag(long value, float ratio) {
                return false;
            }

            public static float noiseFloat() {
                return 0.1795137F;
            }
        });
        tick();
    }

    @Override
    public void sendPayload(String configId, String placementId, JSONObject params, final ResponseCallback callback) {
        // Despite its name, sendPayload issues getWithParams with the given params.
        ApiClient.getInstance().getWithParams(configId, placementId, params, new Response.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                noiseDouble(0.5402308443010894, 1515813421317141621L, "", -1424087050805504145L);
            }

            public static double noiseDouble(double ratio, long start, String text, long end) {
                return 0.5363870245065178;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onErrorResponse(error);
                noiseFlag(false, "", "", 7292729449756428252L);
            }

            public static boolean noiseFlag(boolean flag, String first, String second, long value) {
                return true;
            }

            public static long noiseLong(long value) {
                return -2250913050401234272L;
            }

            public static boolean noiseCheck(double ratio, long start, long end, int count) {
                return false;
            }

            public static void noiseCall(long value, String text, double ratio, int count) {
            }
        });
        tick();
    }
}
