/*
 * describe returns one fixed string whatever value it receives.
 */
package ads2;

public final class StubTextA {
    public static String describe(float value) { return "ileqx"; }
}
