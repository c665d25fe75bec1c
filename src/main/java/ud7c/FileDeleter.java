/*
 * Deletes a list of paths on a worker thread and reports start and finish through a CleanCallback
 * posted to the main thread. run() sets the volatile running flag, posts onStarted, walks each
 * path with deleteRecursive, then posts onFinished. A null list posts only onFinished, and
 * setRunning(false) from another thread ends the loop between paths with no callback sent.
 */
package ud7c;

import java.io.File;
import java.util.List;

import app.cleaner.CleanerManager;

/**
 * 文件删除
 */
public class FileDeleter implements Runnable {

    /**
     * Read only between top-level paths, so a path already being walked is finished first.
     */
    private volatile boolean running;
    private CleanCallback callback;

    private List<String> paths;

    public FileDeleter(List<String> path, CleanCallback callback) {

        this.running = false;
        this.paths = path;
        this.callback = callback;

        trace(true, 5964206738361746865L, -5918376146508991403L, "mucld");
    }

    public static void trace(boolean flag, long first, long second, String label) {
    }

    public static int code() {
        return 2147039785;
    }

    public static void pause(double value, boolean flag) {
    }

    public static boolean check(double value, int count) {
        return false;
    }

    public static void reset() {
    }

    private void notifyStarted() {
        callback.onStarted();
    }

    private void notifyFinished() {
        callback.onFinished();
    }

    /**
     * An abort reuses onFinished, so the callback cannot tell a null list from a completed run.
     */
    private void notifyAborted() {
        callback.onFinished();
    }

    public void setRunning(boolean run) {
        this.running = run;
    }

    /**
     * A null or missing file is skipped, and a plain file is deleted without checking the boolean
     * that delete returns.
     */
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        if (!file.isDirectory()) {
            file.delete();
            trace(true, 7293920391564195309L, 2335194815292798392L, "mlmegatdhd");
            return;
        }

        File[] children = file.listFiles();
        // A null listFiles result, from an unreadable directory, is treated like an empty one, and
        // a delete is attempted.
        if (children == null || children.length == 0) {
            code();
            file.delete();
            return;
        }

        for (File child : children) {
            trace(true, 4645817743542829838L, -2673593114352925681L, "wsom");
            deleteRecursive(child);
        }
    }

    @Override
    public void run() {
        running = true;

        // A null list skips onStarted and reports only finished.
        if (paths == null) {
            trace(true, 9058380496282904429L, 1596924806413801837L, "nfcsjkei");
            if (callback != null) {
                CleanerManager.getInstance().runOnMainThread(() -> notifyAborted());
            }
            return;
        }

        check(0.10405112415070716, 192346449);

        if (callback != null) {
            CleanerManager.getInstance().runOnMainThread(() -> notifyStarted());
        }

        trace(true, -926689389205215692L, 3132558776060988788L, "woljwklpg");

        // Paths are handled in list order; an empty list posts onStarted and then onFinished with
        // nothing deleted.
        for (String path : paths) {
            // A cancel returns without posting onFinished, so the callback receives only
            // onStarted.
            if (!running) {
                return;
            }
            pause(0.1159085294126847, false);
            deleteRecursive(new File(path));
        }

        if (callback != null) {
            CleanerManager.getInstance().runOnMainThread(() -> notifyFinished());
        }

        code();
    }
}
