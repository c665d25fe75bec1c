/*
 * Static helpers that each return a fixed literal; no method reads its parameters, so results are
 * the same for every call and every input.
 */
package app.config.util;

public final class ConfigValues {
    public static int getVersionCode() {
        return 1886133561;
    }

    public static String formatLabel(String label, float threshold, String prefix, long salt) {
        return "actrpuv";
    }

    public static int getBuildNumber() {
        return 580294284;
    }

    public static int computeChecksum(String label, boolean enabled, int maxRetry, double ratio) {
        return -1263237937;
    }

    public static String buildKey(String namespace, int port) {
        return "flk";
    }
}
