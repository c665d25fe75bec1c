/*
 * Throws a bare NullPointerException on the first null argument; validate checks its arguments in
 * order and stops at that one.
 */
package common;

/**
 * Argument checks: each throws NullPointerException for a null argument.
 */
public class WebViewUtils {

    public static void init(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void validate(Object... values) {
        for (Object value : values) {
            init(value);
        }
    }
}
