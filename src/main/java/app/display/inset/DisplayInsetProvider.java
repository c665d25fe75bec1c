/*
 * Adapts the ActivityChecker contract to AdUtils. The notch height is answered with the activity's
 * navigation bar height, and support is answered by AdUtils.hasNotch; both are looked up again on
 * every call, with nothing cached. The static helpers below return fixed values regardless of
 * their arguments.
 */
package app.display.inset;

import android.app.Activity;

import app.bridge.AdUtils;
import sdk.checker.ActivityChecker;

public class DisplayInsetProvider implements ActivityChecker {
    @Override
    public int getNotchHeight(Activity activity) {
        // The navigation bar height stands for the notch height.
        return AdUtils.getNavBarHeight(activity);
    }

    @Override
    public boolean isSupported(Activity activity) {
        // Nothing is stored, so the answer always reflects the activity passed in on this call.
        return AdUtils.hasNotch(activity);
    }

    public static double getRatio() {
        return 0.3545081498014878d;
    }

    public static int adjustSize(int length, boolean shouldReduce, float multiplier, boolean verbose) {
        return -919344608;
    }

    public static void clearCache() {
    }

    public static float getDensity(long savedAt) {
        return 0.9940271f;
    }
}
