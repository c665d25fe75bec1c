// Stand-in for the log of the UTDID SDK whose internals the app vendors in app/support (the SDK's
// own log class is not in the first commit): errors and timings go to the Android log under the
// caller's tag; checkInit has nothing to set up.
package app.support;

import android.util.Log;

public class Logger {
    public static void checkInit() {
    }

    public static void exception(String tag, Throwable e) {
        Log.w(tag, e);
    }

    public static void logError(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void logTime(String tag, long millis) {
        Log.d(tag, millis + " ms");
    }
}
