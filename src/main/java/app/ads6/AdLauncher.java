/*
 * Runs a splash ad flow with one fallback. startSplash sends a first request, and if it fails,
 * showSplashAd sends a second one through the retry loader. Whichever request succeeds calls
 * launchTarget, which cancels the timeout, notifies the callback and opens the target activity. If
 * the timeout fires first, onFinish closes the flow, drops the callback and reports statistics.
 * The handler, log buffer and state flags are shared by all of these steps, so one instance serves
 * one splash attempt.
 */
package app.ads6;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;

import org.json.JSONObject;

import app.util.AdCache;

import strings.StringDecoder;

import app.ads4.SplashAdAdapter2;

import app.ads4.SplashAdAdapter;

import app.ads2.SimpleAdCallback;

import app.bridge.SensorsTracker;

import ads2.AdApi;
import ads2.AdLifecycle;
import manager.AdManager2;
import ads2.AdResult;

/**
 * 广告启动器
 * <p>
 * 请求开屏广告，失败时再次请求；成功后跳转目标页，超时则兜底关闭并上报统计
 */
public class AdLauncher {

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the timeout runs
     * on that thread, and the object must be created on a thread that has a Looper.
     */
    private final Handler handler = new Handler();
    /**
     * Collects the error details from the first and the second failure, and is passed whole to
     * onError2 after the second failure.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Keeps one Runnable instance so that removeCallbacks in launchTarget and showSplashAd cancels
     * exactly the posted timeout.
     */
    private final Runnable timeoutTask;
    private AdCallback callback;
    private Class<? extends Activity> targetActivity;

    private boolean requested;   // 是否已发起请求
    private boolean finished;    // 是否已超时结束
    /**
     * Reported by reportSplashStat to show whether the fallback request started before the
     * timeout.
     */
    private boolean launched;    // 是否已发起第二次请求
    private String adCode;       // 当前广告代码

    /**
     * 广告回调
     */
    public interface AdCallback {
        void onLaunch(boolean isHot);    // 启动目标页
        void onClose();                  // 超时关闭
        void onError2(String error);     // 错误回调
    }

    public AdLauncher() {
        timeoutTask = () -> onFinish();
    }

    /**
     * 设置回调
     */
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置广告成功后跳转的目标页
     */
    public void setTargetActivity(Class<? extends Activity> clz) {
        this.targetActivity = clz;
    }

    /**
     * 发起开屏广告请求
     *
     * @param activity  宿主 Activity
     * @param code      广告位代码
     * @param timeoutMs 超时时间毫秒（0=不设置超时）
     */
    public void startSplash(final Activity activity, String code, long timeoutMs) {
        // The requested flag makes this a one-shot call: later calls on the same instance do
        // nothing, even after the flow ends.
        if (activity == null || requested) return;
        requested = true;
        this.adCode = code;

        // With a timeout of 0 or less, nothing posts onFinish, so the flow ends only through a
        // success or the second failure.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        loadAd(activity, code, false, new AdApi.AdListener2() {
            @Override
            public void onError(int errorCode, String error) {
                // A first failure that arrives after the timeout is ignored, so no fallback
                // request starts once the flow is closed.
                if (finished) return;
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Starts the fallback through showSplashAd, which reuses the adCode saved above
                // instead of the code parameter.
                showSplashAd(activity);
            }

            @Override
            public void onSuccess() {
                launchTarget(activity, code, false);
            }
        });
    }

    // ==================== 私有方法 ====================

    private void loadAd(final Activity activity, final String code,
                        final boolean isVideoOrInterstitial,
                        final AdApi.AdListener2 listener) {
        // Both requests use the same slot shape, with the code and a 1080 by 1920 accepted view
        // size.
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();

        final AdResult pending;
        if (isVideoOrInterstitial) {
            pending = AdManager2.getInstance().loadRetryAd(slot, null, activity);
        } else {
            pending = AdManager2.getInstance().loadAd(slot, activity);
        }

        // A null result is reported at once as error code -1, so the caller's fallback logic runs
        // as if the network had failed.
        if (pending == null) {
            if (listener != null) listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The listener is wired only for AdLifecycle results, so any other non-null result never
        // calls it back, and only the timeout can end the flow.
        if (pending instanceof AdLifecycle) {
            ((AdLifecycle) pending).setCallback(new SimpleAdCallback() {
                @Override
                public void onError(int i, String s) {
                    // Tells the splash adapter about the failure before forwarding it, so the
                    // adapter's own failure handling runs first.
                    if (pending instanceof SplashAdAdapter2) {
                        ((SplashAdAdapter2) pending).fail(i, s, null);
                    } else if (pending instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) pending).fail(i, s, null);
                    }
                    if (listener != null) listener.onError(i, s);
                }

                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
            });
        }
    }

    private void showSplashAd(final Activity activity) {
        // Set before the request is sent, so it stays true even if this request fails.
        launched = true;

        loadAd(activity, adCode, true, new AdApi.AdListener2() {
            @Override
            public void onError(int i, String s) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // After the second failure no more requests follow, so the timeout is cancelled
                // and onError2 ends the flow instead of onClose.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) callback.onError2(log.toString());
            }

            @Override
            public void onSuccess() {
                launchTarget(activity, adCode, true);
            }
        });
    }

    private void launchTarget(Activity activity, String code, boolean hot) {
        handler.removeCallbacks(timeoutTask);

        // onFinish sets callback to null, so a success that arrives after the timeout neither
        // notifies anyone nor opens the target page.
        if (callback == null) return;

        callback.onLaunch(hot);

        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Passes the hot flag and the ad code to the target activity so it can tell a
            // first-request launch (false) from a fallback launch (true).
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), hot);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            activity.startActivity(intent);
        }
    }

    private void reportAdEvent(String code, boolean isHotStart) {
        String appId = AdManager2.getInstance().getAppId();
        // Reports only when the app id equals one of two decoded values, and returns silently for
        // every other app id.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)) {
            return;
        }

        JSONObject extra = new JSONObject();
        try {
            AdRequest cache = AdCache.findAdInfo(code, 1);
            if (cache != null) {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getDesc());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getAdModule());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getAdModuleName());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getAdId());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getChannel());
                // When isHotStart is false the value is null, and org.json's put removes the key,
                // so the event then has no such field.
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isHotStart ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
            // If any lookup or put throws, the event is still sent with whatever fields were added
            // before the error.
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            return;
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    }

    private void reportSplashStat() {
        JSONObject extra = new JSONObject();
        try {
            AdRequest cache = AdCache.findAdInfo(adCode, 1);
            if (cache != null) {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getDesc());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getAdModule());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getAdModuleName());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getAdId());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getChannel());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache.getSource());
                // Records whether the fallback request had started when the timeout fired.
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), launched);
            }
        } catch (Throwable ignored) {
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            return;
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    }

    private void onFinish() {
        finished = true;
        if (callback != null) callback.onClose();
        // Clearing the callback after onClose blocks any later onLaunch or onError2 from this
        // instance.
        callback = null;
        reportSplashStat();
    }

}
