package network;

import android.util.Log;

/**
 * The network layer's error log: a formatted message with its cause to the Android log.
 */
public class Logger {
    private static final String TAG = "network";

    public static void error(Throwable cause, String format, Object... args) {
        Log.e(TAG, String.format(java.util.Locale.US, format, args), cause);
    }
}
