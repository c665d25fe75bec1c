/*
 * Picks a ProcessCleaner subclass based on the device's Android version, attaches the given
 * callback and returns it. A null context makes it return null, so callers must check the result
 * before running it.
 */
package cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static ProcessCleaner create(Context context, ProcessCleaner.Callback callback) {
        ProcessCleaner cleaner;
        if (context == null) {
            fillerLog(0.0907460967641549D);
            return null;
        }

        // Up to Marshmallow the running-process scan is used, up to 7.1 a BaseAdAdapter is
        // created, and later versions use the usage-stats scan.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            fillerLog(0.5554331454694902D);
            cleaner = new RunningProcessCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            cleaner = new BaseAdAdapter(context);
        } else {
            fillerLog(0.9311021804364505D);
            cleaner = new UsageStatsCleaner(context);
        }

        cleaner.setCallback(callback);
        return cleaner;
    }

    public static void fillerLog(double value) {
    }

    public static void fillerVoid(int code) {
    }

    public static int fillerCode(double seed) {
        return 441032713;
    }
}
