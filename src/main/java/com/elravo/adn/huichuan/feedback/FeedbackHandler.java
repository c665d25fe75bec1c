/*
 * Sends a feedback request to a fixed URL through TaskExecutor and reports stats about the attempt
 * and its outcome. handleFeedback first reports the invoke events on the caller's thread, then
 * queues the request. Each failed response triggers another request to the same URL while the
 * handler's retry budget lasts, after which success or final failure is reported. Stats codes are
 * chosen by feedback type, and all reporting is skipped when the info lacks an ad item, engine or
 * server config.
 */
package com.elravo.adn.huichuan.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.HcConfig;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.stats.wa.StatsReporter;
import app.task.TaskExecutor;

import java.util.concurrent.atomic.AtomicInteger;

public class FeedbackHandler {

    private static final boolean DEBUG = HcConfig.DEBUG;
    private static final String TAG = "HCFeedBackHandler";
    /**
     * Set once at construction and shared by every request this handler sends; it is never
     * refilled, so after it reaches zero any later failure is reported without retrying.
     */
    private AtomicInteger retryCount; //剩余重试次数
    private String url;

    public static boolean isDebug() {
        return DEBUG;
    }

    public FeedbackHandler(int retryCount, String url) {
        this.retryCount = new AtomicInteger(retryCount);
        this.url = url;
    }


    /**
     * Invoke stats are sent before the request is queued, so they are recorded even if the request
     * never gets a result.
     */
    public void handleFeedback(FeedbackInfo info) {
        reportInvoke(info);
        postRequest(url, info);
    }

    private void postRequest(String url, FeedbackInfo info) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                doRequest(url, false, info);
            }
        });
    }

    /**
     * Called again from its own callback on each failure, so retries run back to back with no
     * delay; isRetry only affects debug logging.
     */
    private void doRequest(final String url, final boolean isRetry, final FeedbackInfo info) {
        if (DEBUG) {
            HcLog.debug(TAG, "【HC】【FeedBack】invoke url=" + url);
            HcLog.debug(TAG, "【HC】【FeedBack】invoke isRetry=" + isRetry);
        }
        UrlRequester.request(url, new FeedbackCallback() {
            @Override
            public void onResult(boolean success, int errCode) {
                if (!success) {
                    // Each retry uses one unit of budget: with a budget of 2, a URL that keeps
                    // failing is requested three times before the failure is reported.
                    if (retryCount.get() > 0) {
                        retryCount.decrementAndGet();
                        doRequest(url, true, info);
                    } else {
                        if (isDebug()) {
                            HcLog.error(TAG, "【HC】【FeedBack】retry complete fail url=" + url);
                        }
                        // Only the last attempt's error code reaches the stats; earlier failed
                        // attempts are not reported one by one.
                        reportResult(info, false, errCode);
                    }
                } else {
                    if (isDebug()) {
                        HcLog.debug(TAG, "【HC】【FeedBack】success url=" + url);
                    }
                    reportResult(info, true, errCode);
                }
            }
        });
    }

    /**
     * Invoke stats code by feedback type: 1 gives 200, 2 gives 206, 9 gives 203; any other type
     * gives -1, which sendStatsEvent drops.
     */
    private int getInvokeCode(@NonNull FeedbackInfo info) {
        switch (info.getFeedbackType()) {
            case 1:
                return 200;
            case 2:
                return 206;
            case 9:
                return 203;
            default:
                return -1;

        }
    }

    /**
     * Code that reportResult sends on success: 1 gives 201, 2 gives 207, 9 gives 204, any other
     * type -1.
     */
    private int getRetryCode(@NonNull FeedbackInfo info) {
        switch (info.getFeedbackType()) {
            case 1:
                return 201;
            case 2:
                return 207;
            case 9:
                return 204;
            default:
                return -1;

        }
    }

    /**
     * Code sent on final failure: 1 gives 202, 2 gives 208, 9 gives 205, any other type -1.
     */
    private int getFailCode(@NonNull FeedbackInfo info) {
        switch (info.getFeedbackType()) {
            case 1:
                return 202;
            case 2:
                return 208;
            case 9:
                return 205;
            default:
                return -1;
        }
    }

    private void sendStatsEvent(@NonNull FeedbackInfo info, int code, @NonNull ServerConfig serverConfig) {
        // Negative codes are dropped here, so an unknown feedback type sends no type-specific
        // event but still sends the fixed 209, 210 or 211 event.
        if (info.getEngine() != null && code >= 0) {
            info.getEngine().reportStats(code, new String[]{serverConfig.getStatsFirstArg(), serverConfig.getStatsSecondArg()});
        }
    }

    private void reportInvoke(@Nullable FeedbackInfo info) {
        if (info == null || info.getAppInfo() == null || info.getEngine() == null || info.getServerConfig() == null) {
            return;
        }
        sendStatsEvent(info, getInvokeCode(info), info.getServerConfig());
        // 209 is sent on every invoke regardless of type, next to the type-specific code.
        sendStatsEvent(info, 209, info.getServerConfig());
        StatsReporter.reportFeedbackInvoke(info.getEngine(), info.getServerConfig(), info.getFeedbackType());
    }

    private void reportResult(@Nullable FeedbackInfo info, boolean result, int errCode) {
        if (info == null || info.getAppInfo() == null || info.getEngine() == null || info.getServerConfig() == null) {
            return;
        }
        if (result) {
            sendStatsEvent(info, getRetryCode(info), info.getServerConfig());
            sendStatsEvent(info, 210, info.getServerConfig());
        } else {
            sendStatsEvent(info, getFailCode(info), info.getServerConfig());
            sendStatsEvent(info, 211, info.getServerConfig());
        }
        // url is the handler's field, the same address every attempt used.
        StatsReporter.reportFeedbackResult(info.getEngine(), info.getServerConfig(), info.getFeedbackType(), result, errCode, url);
    }
}
