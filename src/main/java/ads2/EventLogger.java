/*
 * A single log method whose empty body discards all three arguments.
 */
package ads2;

public final class EventLogger {
    public static void log(String status, long delayMs, String timeout) {}
}
