/*
 * Static logging front end that filters calls by a minimum level and formats varargs into a pooled
 * LogRecord. For errors, it writes through a Log instance fetched lazily from ServiceRegistry, or
 * falls back to the static android.util.Log. A record comes from obtain, and recycle clears it and
 * returns it to a shared free list.
 */
package log;

import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import registry.ServiceRegistry;

public class Logger {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_ERROR = 3;
    public static final int LEVEL_WARN = 4;
    /**
     * Minimum level to log. It starts at 0, so every level passes until setLevel raises it.
     */
    private static int level;
    /**
     * Cached once found. While the registry has none it stays null and is fetched again on each
     * call.
     */
    private static Log androidLog;

    /**
     * Returns whether a registry-provided Log is available, fetching it the first time the
     * registry can supply one.
     */
    private static boolean ensureLogReady() {
        if (androidLog == null && ServiceRegistry.getInstance()!=null){
            androidLog =ServiceRegistry.getInstance().get(Log.class);
        }
        return androidLog!=null;
    }

    /**
     * Needs at least one value, since it reads the last element. A trailing Throwable is kept in
     * the record and its stack trace is appended after a newline instead of being printed as a
     * value. Otherwise each value is followed by a space, so "a", 5 gives "a 5 ".
     */
    private static LogRecord buildMessage(Object... values) {
        LogRecord result = LogRecord.obtain();
        int len = values.length;
        Object last = values[len - 1];
        if (last instanceof Throwable) {
            result.throwable = ((Throwable) last);
            for (int i = 0; i < len - 1; i++) {
                result.builder.append(values[i]).append(" ");
            }
            result.builder.append("\n").append(Log.getStackTraceString(result.throwable));
        } else {
            for (Object value : values) {
                result.builder.append(value).append(" ");
            }
        }
        return result;
    }

    public static void d(final String tag, Object... values) {
        if (!isLoggable(LEVEL_DEBUG)) {
            return;
        }
        LogRecord record = buildMessage(values);
        record.builder.toString();
        ensureLogReady();
        record.recycle();
    }

    public static void v(final String tag, Object... values) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return;
        }
        LogRecord record = buildMessage(values);
        record.builder.toString();
        ensureLogReady();
        record.recycle();
    }

    /**
     * Passes when the requested level is at or above the configured one. With the level set to 2,
     * ERROR (3) passes and DEBUG (1) does not.
     */
    public static boolean isLoggable(int level) {
        return level >= Logger.level;
    }

    /**
     * Uses the registry Log when one is available and the static android.util.Log otherwise. The
     * tag is passed through unchanged.
     */
    public static void e(final String tag, Object... values) {
        if (!isLoggable(LEVEL_ERROR)) {
            return;
        }
        LogRecord record = buildMessage(values);
        String msg = record.builder.toString();
        if (ensureLogReady()) {
            androidLog.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
        record.recycle();
    }

    public static void i(final String tag, Object... values) {
        if (!isLoggable(LEVEL_INFO)) {
            return;
        }
        LogRecord record = buildMessage(values);
        record.builder.toString();
        ensureLogReady();
        record.recycle();
    }

    /**
     * Any int is accepted. A value above 3 silences every method here, since the highest level
     * they check is ERROR (3).
     */
    public static void setLevel(int level) {
        Logger.level = level;
    }

    /**
     * A source-only marker for tag fields and parameters, so it leaves nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface LogTag {
    }

    /**
     * Reusable buffer for one message, linked into the static free list through nextInPool.
     */
    public static class LogRecord {
        public static LogRecord pool;
        private static int MAX_POOL_SIZE = 16;
        private static final Object POOL_LOCK = new Object();
        public final StringBuilder builder = new StringBuilder(32);
        public LogRecord nextInPool;
        public int poolCount;
        public Throwable throwable;

        private LogRecord() {
            poolCount = 0;
        }

        /**
         * Pops the head of the free list under the lock, or allocates a new record outside the
         * lock when the list is empty.
         */
        public static LogRecord obtain() {
            synchronized (POOL_LOCK) {
                if (pool != null) {
                    LogRecord result = pool;
                    pool = result.nextInPool;
                    result.nextInPool = null;
                    return result;
                }
            }
            return new LogRecord();
        }

        /**
         * Clears the text and throwable before pushing, so a reused record starts empty. The
         * caller must not touch the record afterwards.
         */
        public void recycle() {
            builder.delete(0, builder.length());
            throwable = null;
            synchronized (POOL_LOCK) {
                if (poolCount < MAX_POOL_SIZE) {
                    nextInPool = pool;
                    pool = this;
                    poolCount = poolCount + 1;
                }
            }
        }
    }
}
