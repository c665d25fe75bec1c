/*
 * Reads the system memory figures through ActivityManager, falling back to an unfilled MemoryInfo
 * when the context or the service is missing.
 */
package app.files;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            constantFloat(-2123847822);
            return new ActivityManager.MemoryInfo();
        }
        // "activity" is the ActivityManager service name; if this yields null, the returned info
        // keeps its default zero fields.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        constantFloat(-1946155142);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }

    // Always returns the same value; callers ignore it.
    public static float constantFloat(int value) {
        return 0.70068675f;
    }
}
