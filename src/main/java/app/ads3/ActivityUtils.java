/*
 * Static helpers for starting activities, handling a double back press and reading this app's
 * front task. The launch helpers do nothing when the activity or context is null, and
 * handleBackPress keeps its timing in one static field shared by every caller.
 */
package app.ads3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtils {

    private static long lastBackPressTime = 0;

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls,
                                              Bundle extras, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, cls);
            if (extras != null) {intent.putExtras(extras);}
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK to the caller's own intent when the context is not an Activity,
     * because a non-activity context has no task to launch into.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * The first press shows a toast and stores the time, and a press within 1000 ms of it sends
     * the task to the back instead of finishing. Example: a toast at 5000 ms and a press at 5800
     * ms give 800, so the task moves back.
     */
    public static void handleBackPress(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBackPressTime > 1000) {
            ToastUtil.showShortToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true); // 直接调用 moveTaskToBack 实现退出
        }
    }

    /**
     * Returns the base component of the first task that getAppTasks lists for this app, or null
     * when the manager, task list, task info or base intent is missing.
     */
    public static ComponentName getRecentTaskComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName componentName = null;
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
                if (info != null && info.baseIntent != null) {
                    componentName = info.baseIntent.getComponent();
                }
            }
        }
        return componentName;
    }
}
