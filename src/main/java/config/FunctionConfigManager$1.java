/*
 * Static helpers that ignore every argument; each returns a fixed value or, for doNothing, does
 * nothing.
 */
package config;

public class FunctionConfigManager$1 {
    public static double computeRatio(long id, float multiplier) {
        return 0.11926764867181705;
    }

    public static long computeCount(int count, boolean flag) {
        return -2985501785386600094l;
    }

    public static void doNothing(int count, float multiplier, boolean flag) {
    }

    public static boolean noReturnBoolValue() {
        return false;
    }
}
