/*
 * Adapts the app.download2 engine to DownloadListener2. start builds the engine request from the
 * target path, tells listeners the task is pending and then starts the engine. Each engine
 * callback is translated into one listener event, and redirects, resumes, responses and
 * segment-type changes reach no listener. setPath must come before start, because start splits the
 * path into its folder and name.
 */
package download;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.download2.DownloadWorker;
import app.download2.RetryPolicy;

/**
 * One download of a URL into a file (setPath), run by app.download2.DownloadTask, whose events it
 * passes to the DownloadListener2s. A download that stopped part way resumes from its record file
 * when started again.
 */
public class DownloadTask implements app.download2.DownloadTask.DownloadTaskListener {
    private final String url;
    /**
     * Sequence number from Downloader.newTask, handed to the engine task as its serial.
     */
    private final int serial;
    private String path;
    /**
     * Every callback walks this list in insertion order; a listener added twice is called twice.
     */
    private final List<DownloadListener2> listeners = new ArrayList<>();

    DownloadTask(String url, int serial) {
        this.url = url;
        this.serial = serial;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask addListener(DownloadListener2 listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        // A null path throws NullPointerException here, before any listener hears anything.
        File file = new File(path);
        // The uc task takes the folder as its file name and the file name as its save path.
        com.uc.browser.download.downloader.DownloadTask request =
                new com.uc.browser.download.downloader.DownloadTask(url, file.getParent(), file.getName());
        app.download2.DownloadTask task = new app.download2.DownloadTask(request, this);
        task.setTaskSerial(serial);
        for (DownloadListener2 listener : listeners) {
            // Pending is reported before the engine starts, so it always comes ahead of onStart or
            // onError.
            listener.onPending(this);
        }
        // When the engine refuses to start, the failure path runs at once, and listeners get
        // onError with the engine's error code and message.
        if (!task.start()) {
            onDownloadTaskFailed(task);
        }
    }

    private static int percent(app.download2.DownloadTask task) {
        long total = task.getContentLength();
        // Multiplies by 100 before the integer division; for example, 512 of 2048 bytes gives 25.
        // An unknown or zero length reports 0 instead of dividing by zero.
        return total > 0 ? (int) (task.getDownloadedBytes() * 100 / total) : 0;
    }

    @Override
    public void onDownloadTaskStarted(app.download2.DownloadTask task) {
        for (DownloadListener2 listener : listeners) {
            // Resumable is reported as true only for the single-segment type, and the block count
            // is always 1.
            listener.onStart(this, String.valueOf(task.getContentLength()),
                    task.getSegmentType() == app.download2.DownloadTask.SEGMENT_TYPE_SINGLE, percent(task), 1);
        }
    }

    @Override
    public void onDownloadTaskSpeedChanged(app.download2.DownloadTask task, int speed) {
        for (DownloadListener2 listener : listeners) {
            // Progress is pushed on every speed change, so how often it arrives follows the
            // engine's speed reports.
            listener.onProgress(this, percent(task), 100);
        }
    }

    @Override
    public void onDownloadTaskSuccess(app.download2.DownloadTask task) {
        for (DownloadListener2 listener : listeners) {
            listener.onCompleted(this);
        }
    }

    @Override
    public void onDownloadTaskFailed(app.download2.DownloadTask task) {
        // Wraps the engine's code and message in an IOException so that listeners receive a
        // Throwable.
        IOException error = new IOException("download failed " + task.getErrorCode() + ": " + task.getErrorMsg());
        for (DownloadListener2 listener : listeners) {
            listener.onError(this, error);
        }
    }

    @Override
    public void onDownloadTaskPause(app.download2.DownloadTask task) {
        for (DownloadListener2 listener : listeners) {
            // A pause from the engine reaches listeners as a cancel.
            listener.onCancel(this);
        }
    }

    @Override
    public void onDownloadTaskRetry(app.download2.DownloadTask task, int retryCount) {
        for (DownloadListener2 listener : listeners) {
            // The retry limit reported is the engine's default maximum, not a value set per task.
            listener.onRetry(this, retryCount, RetryPolicy.DEFAULT_MAX_RETRY);
        }
    }

    @Override
    public void onDownloadTaskRedirect(app.download2.DownloadTask task, String url) {
    }

    @Override
    public boolean onInterceptDownloadWorkerRetry(app.download2.DownloadTask task, DownloadWorker worker, int errCode) {
        return false;
    }

    @Override
    public void onDownloadTaskResume(app.download2.DownloadTask task) {
    }

    @Override
    public void onDownloadTaskResponse(app.download2.DownloadTask task, boolean succ, int connectInfo,
                                       HashMap<String, String> responseHeaders) {
    }

    @Override
    public void onDownloadTaskUpdateSegmentType(app.download2.DownloadTask task, int newSegmentType) {
    }

    @Override
    public void onTargetFileExist(com.uc.browser.download.downloader.DownloadTask request) {
    }
}
