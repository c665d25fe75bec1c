/*
 * Builds the lookup table that a switch over DirectionalView.Direction uses, mapping FORWARD to
 * case 1 and REVERSE to case 2 by ordinal.
 */
package app.client.main.module.ui.view;

/**
 * The array is sized to the enum's length; slots for constants not listed below stay 0, which
 * matches no case.
 */
public class DirectionalView$2 {
    // Maps each Direction constant to its switch case index.
    public static final int[] $SwitchMap$app$client$main$module$ui$view$DirectionalView$Direction = new int[DirectionalView.Direction.values().length];

    static {
        // Each assignment sits in its own try block, so a constant missing from the enum at run
        // time leaves its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$app$client$main$module$ui$view$DirectionalView$Direction[DirectionalView.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$client$main$module$ui$view$DirectionalView$Direction[DirectionalView.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static boolean checkFlag(double factor, boolean enabled) {
        return false;
    }

    public static long computeKey(int seed, String tag) {
        return 7173960317393409431L;
    }

    public static void logEvent(float value, int code, long start, long end) {}

    public static String buildLabel(int code, boolean enabled, double factor, boolean visible) {
        return "";
    }

    public static String getLabel() {
        return "";
    }
}
