/*
 * Callbacks for one download, as the adapter in download.DownloadTask sends them: progress is a
 * whole percentage with max 100, and totalLength is the content length as a string.
 */
package download;

/**
 * Events of one download.DownloadTask, on the main thread.
 */
public interface DownloadListener2 {
    void onStart(DownloadTask task, String totalLength, boolean resumable, int startProgress, int blockCount);

    void onProgress(DownloadTask task, int progress, int max);

    void onPending(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onCancel(DownloadTask task);

    void onError(DownloadTask task, Throwable e);

    void onRetry(DownloadTask task, int retryCount, int retryTimes);

    void onRetryError(DownloadTask task, Throwable e, int retryCount, int retryTimes);

    void onBlockProgress(DownloadTask task, int blockIndex, int progress);
}
