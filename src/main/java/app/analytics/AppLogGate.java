/*
 * Holds two process-wide flags: whether the SDK counts as initialized, and whether AppLog's app id
 * can be read, with the second turned off for good after a failed read.
 */
package app.analytics;

import com.bytedance.applog.AppLog;

/**
 * 初始化SDK判断
 */
public class AppLogGate {
    public static volatile boolean initialized = false;
    public static boolean setInitialized(boolean isInitialized) {
        initialized = isInitialized;
        return isInitialized;
    }
    public static boolean enabled = true;
    public static boolean isAidAvailable() {
        if (!enabled) {
            return enabled;
        }
        try {
            // Any Throwable, including a linkage error, sets enabled to false; nothing sets it
            // back, so later calls return false without touching AppLog.
            AppLog.getAid();
        } catch (Throwable th) {
            enabled = false;
        }
        return enabled;
    }
}
