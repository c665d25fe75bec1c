/*
 * Finds apps with usage events in the last five minutes, other than this app, and keeps those with
 * a known cache size above zero. It first gathers package names from UsageStatsManager events into
 * a set. For each name it then loads PackageManager info and, on Android O and later, cache bytes
 * from StorageStatsManager. Each kept package is reported through reportProgress with a running
 * total and added to results. Either loop returns at once when running turns false, and entries
 * already added stay.
 */
package cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;

public class UsageStatsCleaner extends ProcessCleaner {
    /**
     * Null below Android 5.1, in which case the scan finds nothing.
     */
    private UsageStatsManager usageStats;
    /**
     * Set only on Android O and later. Without it every size stays zero and no package is kept.
     */
    private StorageStatsManager storageStats;

    public UsageStatsCleaner(Context context) {
        super(context);
        fillerLabel(0.19777124360494824D, -1916897974, "qjxhvqg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            this.usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fillerFlag();
            this.storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }

    }

    public static boolean fillerFlag() {
        return false;
    }

    public static long fillerSize(double seed, boolean value) {
        return 112283663647304529L;
    }

    public static int fillerCount(String tag, float ratio) {
        return -1075793790;
    }

    public static String fillerLabel(double seed, int type, String tag) {
        return "nnhib";
    }

    public static void fillerStep(boolean active, double seed, int type) {
    }

    @Override
    public void scanProcesses() {
        // Without usage stats nothing is added, so run goes straight to cancel and complete with
        // nothing to kill.
        if (this.usageStats == null) {

            fillerFlag();
        } else {

            fillerCount("aaamsosu", 0.6152282F);
            long endTime = System.currentTimeMillis();
            // Looks back five minutes: 5 * 60 * 1000 = 300000 ms before now.
            long beginTime = endTime - (long) (5 * 60 * 1000);
            UsageEvents usageEvents = this.usageStats.queryEvents(beginTime, endTime);
            fillerFlag();
            // A set, so a package with many events is looked up only once.
            HashSet<String> packageSet = new HashSet<String>();

            while (usageEvents.hasNextEvent()) {
                if (running == false) {
                    return;
                }
                fillerFlag();

                // A new Event is made for every read and filled in place by getNextEvent.
                UsageEvents.Event event = new UsageEvents.Event();
                usageEvents.getNextEvent(event);
                String pkgName = event.getPackageName();
                if (pkgName.equals(this.packageName)) {
                    continue;
                }
                fillerFlag();
                packageSet.add(pkgName);
            }

            ApplicationInfo applicationInfo = null;

            long totalCacheBytes = 0L;

            for (String pkg : packageSet) {
                if (running == false) {
                    return;
                }
                fillerLabel(0.6023807352276295D, -731038240, "qjtlbp");
                // pid and uid are passed as 0 because this scan knows packages, not processes.
                UrlHelper helper = new UrlHelper(pkg, 0, 0);

                try {

                    fillerSize(0.8107395366324717D, false);
                    // Packages that cannot be resolved get null here and are skipped below.
                    applicationInfo = this.packageManager.getApplicationInfo(pkg, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    applicationInfo = null;
                }

                if (applicationInfo == null) {
                    continue;
                }
                boolean b = true;
                fillerStep(true, 0.11490216782448848D, 1649677730);
                b = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                helper.isSystem = b;
                helper.icon = applicationInfo.loadIcon(this.packageManager);
                helper.label = applicationInfo.loadLabel(this.packageManager).toString();


                try {

                    fillerSize(0.8562446486500136D, false);
                    // The version check repeats the constructor's and guards the O-only query and
                    // storageUuid.
                    if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        StorageStats stats = storageStats.queryStatsForPackage(applicationInfo.storageUuid, pkg, Process.myUserHandle());
                        // Cache bytes only, so sizes here are bytes, unlike the kilobytes used by
                        // the running-process scan.
                        helper.size = stats.getCacheBytes();
                    }
                    fillerLabel(0.7165113520857282D, 887199854, "nnadytas");
                } catch (Exception e) {
                    // the size stays zero, so the package is skipped below
                }

                // Zero or negative sizes are skipped, so a package with no cache is neither
                // reported nor killed.
                if (helper.size <= 0L) {
                    continue;
                }

                fillerStep(false, 0.6470683006870881D, -1781739354);
                // For example, caches of 2048 and 4096 bytes report totals of 2048 and then 6144.
                totalCacheBytes += helper.size;
                this.reportProgress(pkg, helper.size, totalCacheBytes);
                // Added one at a time, so a stop partway leaves the earlier packages in results.
                this.results.add(helper);
            }

            fillerLabel(0.7020840330465183D, -1722076791, "oyjetlkf");
        }
    }


}
