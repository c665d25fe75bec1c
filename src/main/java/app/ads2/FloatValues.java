/*
 * Supplies one fixed float through getValue, with no state or inputs.
 */
package app.ads2;

public final class FloatValues {
    public static float getValue() {
        return 0.36189157f;
    }

}
