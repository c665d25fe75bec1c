/*
 * Holds one static method whose body does nothing.
 */
package app.battery;

public final class BatteryNoop {

    public static void noop(boolean flag, double value, int first, int second) {
    }
}
