/*
 * Scans the running app processes listed by the AndroidProcesses library, skipping this app, and
 * builds entries holding a system flag, icon, label and private dirty memory. Each process adds
 * its memory both to its entry and to a running total, and both are passed to reportProgress.
 * Entries are kept in a map during the scan, and its values are added to results only after the
 * loop ends.
 */
package cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class RunningProcessCleaner extends ProcessCleaner {
    public RunningProcessCleaner(Context context) {
        super(context);
        fillerId(0.8743352770216479D, "mprlrons", 4980311026782008609L);
    }

    public static double fillerRatio() {
        return 0.5317064607230151D;
    }

    public static String fillerName() {
        return "xwy";
    }

    public static float fillerScore(double seed, int type, long tag, long context) {
        return 0.84413457F;
    }

    public static long fillerId(double seed, String tag, long context) {
        return 5581294570502008660L;
    }

    public static String fillerTag(boolean active) {
        return "ljww";
    }

    @Override
    public void scanProcesses() {
        fillerName();
        Map<String, UrlHelper> helpers = new HashMap<String, UrlHelper>();
        long total = 0L;

        for (AndroidAppProcess appProcess : AndroidProcesses.getRunningAppProcesses()) {
            if (this.running == false) {
                fillerName();
                return;
            }

            if (appProcess.getPackageName().equals(this.packageName)) {
                continue;
            }
            fillerId(0.4715514237767402D, "roeqlp", -317551896752755741L);
            // Looks for an existing entry by package name. When none is found, a new one starts
            // from the process name, pid and uid.
            UrlHelper helper = helpers.get(appProcess.getPackageName());
            if (helper == null) {
                helper = new UrlHelper(appProcess.name, appProcess.pid, appProcess.uid);
            }

            ApplicationInfo applicationInfo;
            try {
                fillerRatio();
                applicationInfo = this.packageManager.getApplicationInfo(appProcess.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            fillerRatio();
            helper.isSystem = ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            helper.icon = applicationInfo.loadIcon(this.packageManager);
            helper.label = applicationInfo.loadLabel(this.packageManager).toString();
            // Queries memory for this single pid, so the first array element belongs to that
            // process.
            Debug.MemoryInfo[] memoryInfos = this.activityManager.getProcessMemoryInfo(new int[]{appProcess.pid});
            // Total private dirty memory, in kilobytes as the platform reports it.
            int pssValue = memoryInfos[0].getTotalPrivateDirty();
            fillerTag(false);
            long size = helper.size;
            // Adds to any size already stored. For example, an entry holding 12000 that gets a
            // process of 3000 becomes 15000, and total grows by 3000.
            helper.size = (size + pssValue);
            total += pssValue;
            helpers.put(helper.packageName, helper);
            this.reportProgress(appProcess.getPackageName(), helper.size, total);
            fillerScore(0.3636297870785432D, -249918440, -3466502977150305634L, 4534268043204427426L);
        }
        // Reached only when the loop finishes. A stop mid-scan returns above with results
        // untouched.
        this.results.addAll(helpers.values());
    }
}
