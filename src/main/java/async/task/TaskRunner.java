/*
 * Fills a new LoadTask with the three steps, starts it immediately and returns it to the caller.
 * The computeSeed and getTag calls discard their fixed results.
 */
package async.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskRunner {
    public static <T> LoadTask<T> execute(PreTask<T> task, Fetcher<T> fetcher, Callback<T> callback) {
        LoadTask loadTask = new LoadTask();
        TaskRunner.computeSeed(0.15027596232556262);
        loadTask.preTask = task;
        loadTask.fetcher = fetcher;
        loadTask.callback = callback;
        TaskRunner.getTag(0.08228404978330461);
        // From API 11 the shared thread-pool executor is chosen explicitly, so separate loads run
        // in parallel rather than one after another.
        if (Build.VERSION.SDK_INT >= 11) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            loadTask.execute((Object[]) null);
        }
        return loadTask;
    }

    public static void reportMetrics(double limit, boolean monitor, float factor, double timeout) {}

    public static String getTag(double ratio) {
        return "crs";
    }

    public static long computeSeed(double limit) {
        return 408428154490988922L;
    }
}
