/*
 * Holds static logging entry points whose bodies are empty, so each call has no effect; errorCode
 * returns -1 whatever tag it gets.
 */
package app.guard;

import java.util.concurrent.atomic.AtomicInteger;

public final class TraceLog {
    private static final AtomicInteger counter = null;
    private static final boolean enabled = false;
    private static final int maxLength = 127;

    /**
     * Messages longer than maxLength are cut to maxLength - 1 characters, so a 200-character
     * message becomes 126 characters; a null msg throws NullPointerException.
     */
    private static String truncate(String msg) {
        return msg.length() > maxLength ? msg.substring(0, maxLength - 1) : msg;
    }

    public static void logInfo(String tag, Object obj) {}

    public static void logWarn(String tag, Object obj, Object extra, Object obj2) {}

    public static void logError(String text) {}

    public static void logDebug(String tag, Object obj, Object message) {}

    private TraceLog() {
    }

    public static void logCount(String tag, int count) {
    }

    public static int errorCode(String tag) {
        return -1;
    }

    public static void flush() {
    }
}
