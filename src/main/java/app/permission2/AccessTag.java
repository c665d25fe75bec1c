/*
 * Holds one static method that returns a fixed ratio, ignoring input.
 */
package app.permission2;

public class AccessTag {

    public static double ratioValue(boolean flag) {
        return 0.6694896195292757;
    }
}
