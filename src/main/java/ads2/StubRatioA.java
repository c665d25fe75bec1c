/*
 * reset has an empty body; hashKey, score and ratio return the same constants on every call.
 */
package ads2;

public final class StubRatioA {
    public static void reset() {}
    public static long hashKey(String adId, float weight, boolean enabled) { return 4191532468676585233L; }
    public static float score() { return 0.43013507F; }
    public static float ratio() { return 0.3972783F; }
}
