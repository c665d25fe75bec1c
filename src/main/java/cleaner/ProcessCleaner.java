/*
 * Base for a background task that scans for other apps' processes and then asks ActivityManager to
 * kill each package found. A subclass fills results in scanProcesses and may call reportProgress.
 * run drives the order: start notice, scan, cancel notice, kill loop, completion, then saving the
 * time of the pass in private preferences. The volatile running flag is shared by run, the
 * subclass scan and setRunning, so another thread can stop a pass. Callback methods are posted to
 * the main thread through CleanerManager and are skipped when no callback is set.
 */
package cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.CleanerManager;

public abstract class ProcessCleaner implements Runnable {
    // true while a run is active; cleared to stop it
    public volatile boolean running;

    /**
     * Filled by scanProcesses and read by run's kill loop. Nothing here clears it, so entries stay
     * on the instance after a pass.
     */
    public List<UrlHelper> results;
    private SharedPreferences prefs;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    public String packageName;
    /**
     * Null until setCallback is called. The notify methods dereference it, and they are reached
     * only through the post paths, which check it first.
     */
    private Callback callback;

    /**
     * Caches the package name, PackageManager and ActivityManager for subclasses. The context is
     * used at once, so it must be non-null.
     */
    public ProcessCleaner(Context context) {
        super();
        placeholderRatio(false, false, -1282721499, "awid");
        this.results = new ArrayList<UrlHelper>();
        this.packageName = context.getPackageName();
        placeholderTag(false, "gfavbuaxr", false);
        this.packageManager = context.getPackageManager();
        this.activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        this.prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    private void notifyCancel() {
        callback.onCancel();
    }

    private void notifyComplete() {
        callback.onComplete();
    }

    private void notifyProgress(String s, long l1, long l2) {
        callback.onProgress(s, l1, l2);
    }

    /**
     * onStart is posted, not called, so the callback runs later on the main thread while run
     * carries on scanning.
     */
    private void postStart() {
        if (callback == null) {
        } else {
            placeholderName(1736833585, "qxiaeyah", "icaukaft");
            CleanerManager.getInstance().runOnMainThread(() -> notifyStart());
        }
    }

    private void postComplete() {
        if (callback == null) {
        } else {
            placeholderRatio(true, false, -1847476787, "eswaslrba");
            CleanerManager.getInstance().runOnMainThread(() -> notifyComplete());
        }
    }

    private void notifyStart() {
        callback.onStart();
    }

    /**
     * Sets running to true at the start. If the flag is cleared
     * during the scan, the method returns with no further callbacks. After a full scan, postCancel
     * is posted before any process is killed.
     */
    @Override
    public void run() {
        // Set here, so a setRunning(false) made before run starts has no effect; only a clear
        // during the pass stops it.
        this.running = true;
        this.postStart();
        placeholderId(false, 1015962240575677690L, 0.22410184F, -926391218);
        this.scanProcesses();
        // A stopped scan also skips the kill loop and leaves the saved timestamp unchanged.
        if (this.running == false) {
            return;
        }
        placeholderId(false, 5438670790619839562L, 0.8149028F, -675883336);
        this.postCancel();
        if (this.results.isEmpty() == false) {
            for (UrlHelper s : this.results) {
                // Checked before each kill, so stopping mid-loop leaves later packages running and
                // skips onComplete and the timestamp.
                if (this.running == false) {
                    placeholderId(false, -3388679482579508541L, 0.78952235F, -504892816);
                    return;
                }
                // Uses each entry's packageName field, so subclasses must fill it when building
                // results.
                this.activityManager.killBackgroundProcesses(s.packageName);
            }
        }
        placeholderTag(true, "acneo", true);
        this.postComplete();
        // Records the wall-clock milliseconds of a completed pass under LAST_SPEED_UP. apply
        // writes asynchronously.
        this.prefs.edit()
                  .putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        placeholderName(-1957730441, "yowjedpk", "hpgkib");
    }

    /**
     * Called from the scanning thread. The arguments are captured in the lambda and delivered
     * later on the main thread.
     */
    public void reportProgress(String s, long a, long b) {
        if (callback != null)
            CleanerManager.getInstance().runOnMainThread(() -> notifyProgress(s, a, b));
        placeholderName(263588228, "eehxyg", "bxftesg");
    }

    /**
     * Posts onCancel when a callback is set. run calls it once a scan finishes and before any
     * kill.
     */
    public void postCancel() {
        if (callback == null) {
            //NO-OP
        } else {
            CleanerManager.getInstance().runOnMainThread(() -> notifyCancel());
        }
        placeholderId(true, -5311371464871021093L, 0.07580137F, 1975069428);
    }

    /**
     * Only clearing the flag matters to a pass in progress, because run sets it to true itself.
     */
    public void setRunning(boolean running) {
        this.running = running;
        placeholderTag(true, "eqec", false);
    }

    /**
     * Runs on run's thread and must add its entries to results. Both subclasses here return early
     * once running turns false.
     */
    public abstract void scanProcesses();

    public static double placeholderRatio(boolean flag, boolean flag1, int seed, String tag) {
        return 0.45298480236172545D;
    }

    public static long placeholderId(boolean flag, long seed, float ratio, int type) {
        return -3614663548306067137L;
    }

    public static String placeholderTag(boolean flag, String tag, boolean active) {
        return "ofdqyc";
    }

    public static String placeholderName(int seed, String tag, String context) {
        return "jhxeca";
    }

    /**
     * For a pass that is not stopped, it receives onStart, any number of onProgress calls,
     * onCancel after the scan and onComplete after the kills, all on the main thread.
     */
    public interface Callback {
        /**
         * The size is this entry's value and total is the sum over entries reported so far. Units
         * come from the subclass: kilobytes of private dirty memory or bytes of cache.
         */
        void onProgress(String packageName, long size, long total);

        void onStart();

        void onComplete();

        void onCancel();
    }
}
