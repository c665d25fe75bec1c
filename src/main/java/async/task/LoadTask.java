/*
 * Runs one load as an AsyncTask in three steps: preTask.prepare on the main thread, fetcher.call
 * on a worker thread, then callback.onResult with that value back on the main thread. All three
 * fields must be set before execution, as TaskRunner.execute does. Exceptions from prepare or call
 * are logged and swallowed, so a failed fetch reaches the callback as null.
 */
package async.task;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    public PreTask<T> preTask;
    public Fetcher<T> fetcher;
    public Callback<T> callback;

    @Override
    public void onPostExecute(T result) {
        // A cancelled task delivers nothing to the callback.
        if (isCancelled()) {
            return;
        }
        LoadTask.getVersion();
        super.onPostExecute(result);
        this.callback.onResult(result);
        Log.e("iws", "onPostExecute -- tag\u4e3a\u7a7a\uff0c\u8bf4\u660e\u8fd9\u4e2a\u8bf7\u6c42\u662f\u6ca1\u6709\u7528\u6237\u6807\u793a\u7684\uff0c\u53ef\u4ee5\u76f4\u63a5\u8fd4\u56de");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        super.onPreExecute();
        try {
            LoadTask.computeCode(8151288604546143522L, 1491966703, 378391217, 0.35563254f);
            this.preTask.prepare();
        }
        catch (Exception exception) {
            Log.e("loadingError", exception.toString());
        }
    }

    @Override
    public T doInBackground(Void ... params) {
        try {
            // Cancellation before the fetch starts skips it and yields null.
            if (isCancelled()) return null;
            LoadTask.checkEnabled("fei", 0.6988009048154585, false);
            return this.fetcher.call();
        }
        catch (Exception exception) {
            Log.e("loadingError", exception.toString());
            return null;
        }
    }

    public static int getVersion() {
        return 1288399764;
    }

    public static boolean checkEnabled(String tag, double ratio, boolean monitor) {
        return true;
    }

    public static int computeCode(long size, int factor, int level, float ratio) {
        return -1883816628;
    }
}
