/*
 * For example, null gives true, a ValueHolder holding null gives true, and any other object,
 * including a ValueHolder with a value, gives false.
 */
package app.ads4;

/**
 * Tells a load result that is an error rather than an ad: nothing loaded, or a holder left empty.
 */
public class AdErrors {

    public static boolean isError(Object result) {
        return result == null || (result instanceof ValueHolder && ((ValueHolder<?>) result).getValue() == null);
    }
}
