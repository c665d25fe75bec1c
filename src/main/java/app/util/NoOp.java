/*
 * Provides a static method with an empty body that callers can invoke for no effect.
 */
package app.util;

public final class NoOp {
    public static void noop() {
    }
}
