// Stand-in for the UTDID SDK's request timeout setting (not in the first commit) that
// com.ut.device.UTDevice sets: one timeout in milliseconds for the whole SDK.
package config;

public class TimeoutConfig {
    private static volatile long timeoutMillis;

    public static void setTimeout(long millis) {
        timeoutMillis = millis;
    }
}
