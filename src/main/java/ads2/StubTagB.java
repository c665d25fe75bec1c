/*
 * buildTag returns the same fixed string for any seed, count, delay or score.
 */
package ads2;

public final class StubTagB {
    public static String buildTag(long seed, int count, long delay, double score) { return "luauak"; }
}
