/*
 * Shared base for ad objects: keeps the slot info, the request and a weakly held Activity,
 * optionally creates a ticker, and sends report events through a ReportBuilder that subclasses
 * assign. reportEvent routes by event name to the report builder and, for some names, also to an
 * analytics tracker, stamping each report with slot ids, request source and whole seconds since
 * the builder's begin time. ensureSessionId supplies an id for click and show records when the SDK
 * gives none. showAfterDelay resets the ticker and fires it 10 seconds later on the main thread.
 */
package app.ads4;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.ReportBuilder;

import org.json.JSONObject;

import app.bridge.SensorsTracker;
import app.util.AdCache;
import app.util.DeviceUtils2;
import strings.StringDecoder;
import timer.TaskRunner;

/**
 * 广告基类
 *
 * 提供广告对象的通用能力：
 * - 上下文（Activity）管理
 * - 上报/埋点基础实现
 */
public class AdBase {

    /** 广告信息 */
    public AdSlot2 adInfo;

    /** 上报参数构建器 */
    public ReportBuilder report;

    /** 自定义定时器 */
    public TaskRunner.Ticker display;

    /**
     * Held weakly so an ad object does not keep its Activity alive; getActivity returns null once
     * the Activity is collected, and the constructor hands the same referent to createTicker.
     */
    private WeakReference<Activity> activityRef;
    private AdRequest adRequest;
    /**
     * Created lazily by ensureSessionId and then reused for this instance's lifetime, so clicks
     * and shows that arrive without a show id share one value.
     */
    private String sessionId;
    /**
     * Static, so one main-thread Handler is shared by every AdBase instance; it is created on the
     * first showAfterDelay call that finds a ticker.
     */
    private static android.os.Handler handler;

    public AdBase(AdSlot2 adInfo, AdRequest adRequest, Activity activity, boolean needTimer) {
        this.adInfo = adInfo;
        activityRef = new WeakReference<>(activity);
        this.adRequest = adRequest;
        // The ticker is only created when needTimer is true; a subclass passing false, as
        // InterstitialAd does, leaves display null, and showAfterDelay then does nothing.
        if (needTimer && null == display) {
            display = TaskRunner.getInstance().createTicker(activityRef.get());
        }
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * 广告失败事件
     *
     * @param platform  广告源
     * @param errorCode 错误码
     */
    public void onFailed(String platform, int errorCode) {
        // The platform argument is not used here; only the error code is passed to
        // AdCache.recordFailure.
        AdCache.recordFailure(errorCode);
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * A non-empty showId always wins; otherwise an id is built once from platform, a decoded
     * separator and a random UUID, then cached, so a later call with an empty showId returns the
     * same string even if platform differs.
     */
    public String ensureSessionId(String platform, String showId) {
        if (!TextUtils.isEmpty(showId)) {
            return showId;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public void trackEvent(String eventName, String eventType, String paramValue) {
        // eventType becomes the event name and no show id is passed, so the event follows the same
        // name routing as reportEvent.
        reportEvent(eventName, eventType, paramValue, null);
    }

    /**
     * 重置计时器，10秒后在主线程触发
     */
    public void showAfterDelay() {
        if (null != display) {
            this.display.reset();
            if (null == handler) {
                // Bound to the main looper so fire runs on the UI thread whichever thread calls
                // this method.
                handler = new android.os.Handler(android.os.Looper.getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the runnable runs 10 * 1000 ms, that is 10 seconds,
                    // after posting.
                    if (null != display) {
                        display.fire();
                    }
                }
            }, 10 * 1000);
        }
    }

    /**
     * 广告事件上报
     */
    public void reportEvent(String moduleName, String eventName, String paramValue, String showId) {
        // With no builder nothing is reported, so a subclass must assign report before any event;
        // InterstitialAd does this in its constructor.
        if (report == null) {
            return;
        }
        // Events are routed by name: two decoded names get a fixed decoded param value plus an
        // analytics event, a third carries showId as the request id, and all three return early.
        if (!DeviceUtils2.isNullOrEmpty(eventName)) {
            if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                report.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(moduleName)
                        .methodName(eventName)
                        .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(elapsedSeconds())
                        .source(adRequest.getSource())
                        .report();

                // The analytics properties come from the shared report builder, adInfo and the
                // request; any exception while building or sending them is caught here, so it does
                // not propagate to the caller.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}  ), report.getRequestId());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}  ), report.getPlatform());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}  ), report.getCodeId());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}  ), DeviceUtils2.getNameForType(report.getType()));
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}  ), adInfo.getAdCode());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}  ), report.getEcpm());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}  ), adRequest.getSource());
                    SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}  ), properties);
                } catch (Exception ignored) {
                }
                return;
            }
            if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                report.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(moduleName)
                        .methodName(eventName)
                        .requestId(showId)
                        .loadSecond(elapsedSeconds())
                        .source(adRequest.getSource())
                        .report();
                return;
            }
        }
        // A fourth decoded name is dropped; any other name, including an empty one, falls through
        // to the generic report carrying paramValue.
        if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        report.clone()
                .actionId(adInfo.getActionId())
                .taskId(adInfo.getTaskId())
                .className(moduleName)
                .methodName(eventName)
                .paramValue(paramValue)
                .loadSecond(elapsedSeconds())
                .source(adRequest.getSource())
                .report();
    }

    private int elapsedSeconds() {
        int second = 0;
        // The begin time is compared with SystemClock.uptimeMillis, so it has to come from that
        // clock; a value of zero or less means no start was recorded and the result stays 0.
        long beginTime = report.getBeginTime();
        if (beginTime > 0) {
            long milliSecond = SystemClock.uptimeMillis() - beginTime;
            // The result is truncated, so for example 2500 ms elapsed gives 2500 / 1000 = 2
            // seconds.
            second = (int) milliSecond / 1000;
        }
        return second;
    }
}
