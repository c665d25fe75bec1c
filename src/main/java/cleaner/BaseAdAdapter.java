/*
 * scanProcesses walks every running service, measures the first service seen for each other
 * package by its process's private dirty memory, reports progress after each package, and at the
 * end adds all measured packages to results.
 */
package cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Phone boost for Android 7 (API 24 and 25), where other apps' processes are no longer listed but
 * their running services still are: each service's package is measured by its process memory.
 */
public class BaseAdAdapter extends ProcessCleaner {

    public BaseAdAdapter(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        Map<String, UrlHelper> helpers = new HashMap<>();
        long total = 0L;
        for (ActivityManager.RunningServiceInfo service : services) {
            // Checked per service, so a stop ends the scan at once; returning here skips addAll,
            // so a stopped scan leaves results unchanged.
            if (!running) {
                return;
            }
            String pkg = service.service.getPackageName();
            // The map doubles as a seen set: with services A(pid 10), A(pid 11) and B(pid 12), A
            // is measured on pid 10 only and B on pid 12.
            if (pkg.equals(packageName) || helpers.containsKey(pkg)) {
                continue;
            }
            ApplicationInfo info;
            try {
                info = packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            UrlHelper helper = new UrlHelper(pkg, service.pid, service.uid);
            helper.isSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            helper.icon = info.loadIcon(packageManager);
            helper.label = info.loadLabel(packageManager).toString();
            Debug.MemoryInfo[] memory = activityManager.getProcessMemoryInfo(new int[]{service.pid});
            // One pid is asked for, so memory[0] is its info; the size is in kilobytes and total
            // is the running sum for the progress report.
            helper.size = memory[0].getTotalPrivateDirty();
            total += helper.size;
            helpers.put(pkg, helper);
            reportProgress(pkg, helper.size, total);
        }
        results.addAll(helpers.values());
    }
}
