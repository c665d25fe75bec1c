/*
 * Both methods return constants; toSeconds does not use its timeout argument.
 */
package ads2;

public final class StubSecondsA {
    public static float ratioDefault() { return 0.0050172806F; }
    public static double toSeconds(long timeout) { return 0.321334450470654; }
}
