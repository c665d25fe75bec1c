/*
 * computeHash returns one fixed long; trackEvent discards its arguments.
 */
package ads2;

public final class StubHashA {
    public static long computeHash(float ratio, long timeout) { return 762748598416325339L; }
    public static void trackEvent(float ratio, float score, double weight, int count) {}
}
