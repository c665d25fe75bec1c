/*
 * Decides after each failed attempt whether to retry, returning a delay in milliseconds or
 * NO_RETRY. The retry count lives in the instance, so resetRetryCount is needed before it serves a
 * new series of attempts. The network check reads the shared context from StrategyHolder.
 */
package app.download2;

import app.util.Logger;
import app.core.StrategyHolder;
import app.download.NetworkUtils;

/**
 * 重试策略
 */
public class RetryPolicy {

    /**
     * -1 cannot be mistaken for a delay, because delays are clamped to zero or more.
     */
    public static final int NO_RETRY = -1;
    public static final int DEFAULT_MAX_RETRY = 3;
    public static final int DEFAULT_DELAY_MS = 3000;

    private int maxRetry = DEFAULT_MAX_RETRY;
    private int retryCount = 0;
    private int delayMillis = DEFAULT_DELAY_MS;

    public RetryPolicy() {
    }

    public RetryPolicy(int delay) {
        // Negative delays are clamped, so -500 becomes 0.
        delayMillis = delay < 0 ? 0 : delay;
    }

    /**
     * The code is ignored here; every retry waits the same delayMillis.
     */
    public int getRetryDelay(int errCode) {
        return delayMillis;
    }

    /**
     * Not validated: 0 or less makes the first shouldRetry call hit the limit.
     */
    public void setMaxRetry(int value) {
        maxRetry = value;
    }

    public int shouldRetry(int errCode) {
        boolean netWorkConnected = NetworkUtils.isNetworkConnected(StrategyHolder.getContext());
        Logger.info("shouldRetry errorCode:" + errCode + " netWorkConnected:" + netWorkConnected);
        // Checked before anything else, so an offline failure does not use up a retry.
        if (!netWorkConnected) {
            // 网络未连接时不重试
            return NO_RETRY;
        }

        // 以下错误码不重试：601、602、612、803
        if (errCode != ErrorCodes.ERROR_601 && errCode != ErrorCodes.ERROR_602 && errCode != ErrorCodes.ERROR_612
                && errCode != ErrorCodes.ERROR_803) {

            // Codes 700 to 799 get no retry, whatever the count.
            if (errCode >= ErrorCodes.ERROR_700 && errCode <= ErrorCodes.ERROR_799) {
                Logger.info("FILE IO ERROR, NO NEED RETRY");
                return NO_RETRY;
            }
            // With maxRetry 3, calls one to three return a delay and the fourth returns NO_RETRY.
            if (retryCount >= maxRetry) {
                Logger.info("Retry reached to max count, no need retry");
                return NO_RETRY;
            } else {
                // Counted before the delay is read, so the log shows 1 on the first retry.
                ++retryCount;
                int delay = getRetryDelay(errCode);
                Logger.info("RetryHandler retry count:" + retryCount
                        + " retry, delay:" + delay);
                return delay;
            }
        } else {
            return NO_RETRY;
        }
    }


    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public void resetRetryCount() {
        retryCount = 0;
    }
}
