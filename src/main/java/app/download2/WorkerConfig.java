/*
 * Holds the request options used to build download workers and keeps numbered copies of earlier
 * options. applyConfig restores the latest saved copy, saves a fresh copy of it, then changes the
 * current options by error code and try count. Each call therefore starts from the options as they
 * stood before the previous call's changes, so changes do not pile up. createWorker copies the
 * current options onto every new DownloadWorker.
 */
package app.download2;

import android.text.TextUtils;

import app.util.Logger;
import app.download.UrlUtils;

import com.uc.browser.download.downloader.DownloadTask;
import com.uc.browser.download.downloader.impl.segment.Segment;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * 用于存放当前线程配置和历史线程配置，请求配置支持回退，每种配置支持存储多份，根据连续失败次数切换配置
 */
public class WorkerConfig {
    /**
     * The id of the latest save; 0 until the first save.
     */
    private int snapshotId = 0;
    /**
     * Saved copies keyed by id; an entry is removed when it is restored.
     */
    private HashMap<Integer, RequestOptions> snapshots = new HashMap<>();

    private RequestOptions current = new RequestOptions();

    private boolean isProxyErrorCode(int code) {
        // 606 or any status that UrlUtils counts as a client error.
        return code == ErrorCodes.ERROR_606 || UrlUtils.isClientErrorStatus(code);
    }

    public void restoreSnapshot(int id) {
        // Removal means each id can be restored only once; an unknown id leaves current as it is.
        RequestOptions options = snapshots.remove(id);
        if (options != null) {
            current = options;
        }
    }

    public boolean isUseOriginUrl() {
        return current.forceNewConnection;
    }

    public void applyConfig(int err, int tryCount, int maxRetry) {
        // 应用最新的配置
        restoreLatestSnapshot();

        // 保存当前配置
        saveSnapshot();

        // 客户端错误码的处理
        if (UrlUtils.isClientErrorStatus(err) && tryCount > maxRetry / 3) {
            // With maxRetry 3 the bar is tryCount above 1: try 2 sets true, try 3 sets false and
            // try 4 sets true.
            current.forceNewConnection = tryCount % 3 != 0;
        }

        // 801~823错误码的处理
        if (err >= ErrorCodes.ERROR_801_A && err <= ErrorCodes.ERROR_823_B) {
            // False on tries 1, 4, 7 and so on, true otherwise.
            current.keepAlive = tryCount % 3 != 1;
        }

        // ERROR_606及客户端错误码的处理
        if (isProxyErrorCode(err)) {
            // True on odd tries and false on even ones.
            current.allowResume = tryCount % 2 != 0;
        }
    }

    public boolean isUseRefer() {
        return current.allowResume;
    }

    public DownloadWorker createWorker(Segment segment, DownloadTask task, int accFlags, File tempFile,
                                       long startOffset, DownloadWorker.WorkerListener listener, int rangeEndOffset) {
        String url = task.url;
        // When set and checksum is non-empty, checksum replaces the task's URL.
        if (current.forceNewConnection && !TextUtils.isEmpty(task.checksum)) {
            Logger.info("[WorkerCreator] replace link to original:" + task.checksum + " from:" + task.url);
            url = task.checksum;
        }
        DownloadWorker newWorker = new DownloadWorker(url, segment, task, accFlags, tempFile, startOffset, listener);
        newWorker.setRedirectConsumed(current.forceNewConnection);
        newWorker.setKeepReferer(current.allowResume);
        newWorker.setUseUserAgent(current.keepAlive);
        // The range end is passed through as given.
        newWorker.setRangeOffset(rangeEndOffset);
        Logger.info(String.format(Locale.ENGLISH, "[ConfigWorker] useOriginUrl: %s, useRefer: %s, useProxy: %s, rangeEndOffset: %d", current.forceNewConnection, current.allowResume, current.keepAlive, rangeEndOffset));
        return newWorker;
    }

    public int saveSnapshot() {
        // Saves a copy, so later edits to current leave the stored entry unchanged.
        RequestOptions newParams = current.copy();
        // Pre-increment makes ids start at 1 and makes restoreLatestSnapshot target this save.
        int nextId = ++snapshotId;
        snapshots.put(nextId, newParams);
        return nextId;
    }

    public void restoreLatestSnapshot() {
        restoreSnapshot(snapshotId);
    }

    /**
     * Returns the live object, so edits through it affect every worker created afterwards.
     */
    public RequestOptions getCurrentSnapshot() {
        return current;
    }
}
