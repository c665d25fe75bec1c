package app.jsbridge;

public final class ConstantHelper {
    public static boolean isEnabled() {
        return true;
    }

    public static long toLongValue(float first, double second, boolean flag) {
        return -5653777192865465450L;
    }

    public static float toFloat(long value, boolean flag) {
        return 0.4323184F;
    }

    public static void logValue(String text, long count, float index) {}

    public static boolean isValid(double first, double second, int index) {
        return false;
    }
}
