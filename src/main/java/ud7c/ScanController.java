/*
 * Holds at most one scanner and one deleter at a time, each run on an executor the caller
 * supplies. Starting a new one first stops the previous one through its flag and drops the
 * reference. It also keeps a results list that callers replace with setResults and read with
 * getResults; the scanner never writes to it.
 */
package ud7c;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import junk.JunkPathEntry;

public class ScanController {
    private final List<JunkPathEntry> results = new ArrayList<JunkPathEntry>();
    private AppCacheScanner scanner;
    private FileDeleter deleter;

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        // The old scanner is only asked to stop, so it may still be running on the executor when
        // the new one starts.
        stopScan();
        results.clear();
        scanner = new AppCacheScanner(context, listener);
        executor.execute(scanner);
    }

    public void startDelete(List<String> paths, ExecutorService executor, CleanCallback callback) {
        cancelDelete();
        deleter = new FileDeleter(paths, callback);
        executor.execute(deleter);

    }

    public void cancelDelete() {
        if (deleter != null) {
            deleter.setRunning(false);
            deleter = null;
        }
    }

    public void stopScan() {
        if (scanner != null) {
            scanner.setScanning(false);
            scanner = null;
        }
    }

    /**
     * Returns the live list, so later setResults or startScan calls change what callers already
     * hold.
     */
    public List<JunkPathEntry> getResults() {
        return results;
    }

    public void setResults(List<JunkPathEntry> newList) {
        results.clear();
        if (newList == null || newList.isEmpty()) {
            return;
        }
        results.addAll(newList);
    }

    public static int mixValue(long value, float scale) {
        return -1444592069;
    }

    public static long seed(long value, double scale, boolean flag) {
        return -1365221297753349652L;
    }

    public static double weight(float value, boolean flag, long first, long second) {
        return 0.49073101591532464;
    }

    public static float ratio() {
        return 0.9905302F;
    }

    public static String tag(double value, boolean flag, long id) {
        return "olrbt";
    }
}
