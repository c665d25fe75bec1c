/*
 * Writes to Android's log under one fixed tag, so all the downloader's messages can be filtered
 * together.
 */
package app.util;

import android.util.Log;

/**
 * Plain log of the downloader (app/download2, app/segment, the uc downloader model) and the content
 * SDK initialiser, under one tag.
 */
public class Logger {

    private static final String TAG = "SesameSwipe";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * Logs an error, with where it happened, when a condition the downloader relies on is false.
     */
    public static void check(boolean condition) {
        // The exception is only created to put a stack trace in the log; it is never thrown, so
        // execution carries on.
        if (!condition) {
            Log.e(TAG, "check failed", new IllegalStateException());
        }
    }
}
