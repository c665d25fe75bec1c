/*
 * Key and label helpers that ignore their arguments: the long methods return fixed values, the
 * String methods return an empty string, and setFlag does nothing.
 */
package ads2;

public final class DerivedKeys {
    public static long derivedId(long limit, String seed, double status) { return -6403070098557866089L; }
    public static void setFlag(boolean published) {}
    public static long hashSeed(String seed, double priority, float base) { return -1573763025315561823L; }
    public static String formatKey(String limit, double ratio) { return ""; }
    public static String buildLabel(boolean published, float base) { return ""; }
}
