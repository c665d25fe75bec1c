package app.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logging wrappers guarded by a flag and a non-empty message check.
 *
 * <p>Only the error helpers write to {@link Log}; the other helpers evaluate the guard
 * and emit nothing.</p>
 */
public class LogHelper {
    /**
     * Maximum chunk length used by {@link #logChunked(String, String)}.
     */
    private static final int      CONST_MAX_MSG_LENGTH               = 2048;

    /**
     * Evaluates the guard for the given flag and message; emits nothing.
     *
     * @param enable controls whether the guard passes
     * @param tag   tag for the log entry
     * @param message log message text
     */
    public static void logWhen(boolean enable, String tag, String message) {


        // The guard can pass, but the branch body is empty.
        if (shouldLog(enable, message)) {
            // no output at this level

        }
    }

    /**
     * logInfo under the name the ad loaders call.
     */
    public static void log(String tag, String message) {
        logInfo(tag, message);
    }

    public static void logInfo(String tag,String message){
        // The flag is always false here, so this call never passes the guard.
        logInfoIf(!true,tag,message);
    }

    /**
     * Returns true when the message is non-empty and the flag is set.
     */
    private static boolean shouldLog(boolean enable, String message) {
        // The empty check runs first, so a null or empty message never passes even when the flag
        // is set.
        return (!TextUtils.isEmpty(message)) && enable;
    }

    /**
     * Evaluates the guard for an info message; emits nothing.
     *
     * @param enable controls whether the guard passes
     * @param tag   tag for the log entry
     * @param message log message text
     */
    public static void logInfoIf(boolean enable, String tag, String message) {


        if (shouldLog(enable, message)) {
            // no output at this level

        }
    }



    public static void logMaybe(boolean enable, String tag, String message) {

        // The guard result is discarded, so this call has no effect whatever the flag.
        shouldLog(enable, message);
    }

    /**
     * Warning helper; delegates to {@link #logQuiet(boolean, String, String)} with logging disabled.
     *
     * @param tag tag for the log entry
     * @param message Details about the warning.
     */
    public static void logWarn(String tag, String message) {
        logQuiet(false, tag, message);
    }

    /**
     * Evaluates the guard and discards the result; emits nothing.
     *
     * @param enable controls whether the guard passes
     * @param tag   tag for the log entry
     * @param message log message text
     */
    public static void logQuiet(boolean enable, String tag, String message) {
        shouldLog(enable, message);
    }
    /**
     * Splits messages longer than {@link #CONST_MAX_MSG_LENGTH} into chunks and passes
     * each chunk to {@link #logLine(String, String)}.
     *
     * @param tag   tag for the log entry
     * @param content   Message body that might exceed the chunk length.
     */
    public static void logChunked(String tag, String content) {
        // Messages up to and including 2048 characters go out as a single line; only longer ones
        // are split. A null content throws here before any guard runs.
        if (content.length() < CONST_MAX_MSG_LENGTH || content.length() == CONST_MAX_MSG_LENGTH)
            logLine(tag, content);
        else {
            // Strict greater-than keeps the final piece between 1 and 2048 characters, so no empty
            // trailing chunk is logged. For 5000 characters this gives chunks of 2048 and 2048,
            // then 904 from the line after the loop.
            while (content.length() > CONST_MAX_MSG_LENGTH) {
                String chunk = content.substring(0, CONST_MAX_MSG_LENGTH);
                content = content.substring(CONST_MAX_MSG_LENGTH);
                logLine(tag, chunk);
            }


            logLine(tag, content);
        }
    }

    /**
     * Passes the message to {@link #logWhen(boolean, String, String)} with logging disabled.
     */
    public static void logLine(String tag, String message)
    {
        // With the flag fixed to false, every chunk from logChunked is dropped.
        logWhen(

                false,

                tag,

                message);
    }

    /**
     * Delegates to {@link #logMaybe(boolean, String, String)} with logging disabled.
     * @param message the output
     * @param tag tag for the log entry
     */
    public static void logTrace(String tag,String message) {
        logMaybe(false,tag,message);
    }
    /**
     * Error-level helper; delegates to {@link #logErrorIf(boolean, String, String)} with logging disabled.
     *
     * @param tag  tag for the log entry
     * @param message explanation of the failure or error source
     */
    public static void logError(String tag, String message){

        // Passing false means this helper never reaches Log.e; only direct calls to logErrorIf
        // with true can write.
        logErrorIf(false,tag,message);
    }

    /**
     * Writes the message at {@code ERROR} level when the flag is set and the message is non-empty.
     *
     * @param enable controls whether logging should occur
     * @param tag  tag for the log entry
     * @param msg     message string for the error
     */
    public static void logErrorIf(boolean enable, String tag, String msg) {
        // Log.e is the only place in this class that writes output.
        if (shouldLog(enable,msg)) {
            Log.e(tag,msg);
        }
    }
}
