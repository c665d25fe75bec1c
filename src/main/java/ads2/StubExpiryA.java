/*
 * isExpired returns false for any input; scoreOf and expiryTime return fixed numbers.
 */
package ads2;

public final class StubExpiryA {
    public static boolean isExpired(float base, long level) { return false; }
    public static float scoreOf(String label) { return 0.29871058F; }
    public static long expiryTime(float weight, long level) { return -3291483451959775548L; }
}
