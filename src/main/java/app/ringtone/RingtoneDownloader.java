/*
 * Each call starts one task and returns at once. Results arrive later through the listener's two
 * callbacks; start, progress, pending, cancel, retry and block events are ignored, so a cancel
 * reports nothing to the listener.
 */
package app.ringtone;

import android.app.Activity;

import com.blankj.utilcode.util.FileUtils;

import app.listener.ConfigListener;
import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;

/**
 * Downloads a ringtone file through the app's downloader into the given path. The listener gets
 * the path once the file is complete (onMessage), or the error's message (onFailure).
 */
public class RingtoneDownloader {

    /**
     * The listener must not be null, since completion and error both call it without a check. The
     * path itself is the completion message.
     */
    public void download(Activity activity, String url, String path, ConfigListener listener) {
        // An earlier copy is removed so the file is fetched whole again.
        FileUtils.delete(path);
        // Initialised with this activity before getInstance is asked for the shared downloader.
        Downloader.initDownloader(activity);
        Downloader.getInstance().newTask(url).setPath(path).addListener(new DownloadListener2() {
            @Override
            public void onStart(DownloadTask task, String totalLength, boolean resumable, int startProgress, int blockCount) {
            }

            @Override
            public void onProgress(DownloadTask task, int progress, int max) {
            }

            @Override
            public void onPending(DownloadTask task) {
            }

            @Override
            public void onCompleted(DownloadTask task) {
                listener.onMessage(path);
            }

            @Override
            public void onCancel(DownloadTask task) {
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                // A null throwable gives a null message, so the listener must accept null.
                listener.onFailure(e == null ? null : e.getMessage());
            }

            @Override
            public void onRetry(DownloadTask task, int retryCount, int retryTimes) {
            }

            @Override
            public void onRetryError(DownloadTask task, Throwable e, int retryCount, int retryTimes) {
            }

            @Override
            public void onBlockProgress(DownloadTask task, int blockIndex, int progress) {
            }
        }).start();
    }
}
