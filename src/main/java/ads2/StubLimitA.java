/*
 * setLimit and clearCache do nothing; buildKey and makeTag return empty strings for any input.
 */
package ads2;

public final class StubLimitA {
    public static void setLimit(int limit) {}
    public static String buildKey(int priority, boolean adLoader, String seed, long state) { return ""; }
    public static void clearCache() {}
    public static String makeTag(boolean timeout) { return ""; }
}
