/*
 * Calls isFlashReady once, then sets the activity's layout. The five static helpers hold no state:
 * four return a constant regardless of input and applyZoomStep has an empty body, so no result
 * depends on call order.
 */
package junk3.rtlbd5.rnvgmwblqfqyq44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jbebmce0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlashReady(-1351611749);
        setContentView(R.layout.junk3_rtlbd5_rnvgmwblqfqyq44_activity_jbebmce0);
    }

    public static boolean isFlashReady(int seed) {
        return true;
    }

    public static float measureFocusScale(int seed, String label, boolean ready, float zoom) {
        return 0.4382978F;
    }

    public static void applyZoomStep(float zoom, long timestamp) {
    }

    /**
     * Returns true for any timestamp and zoom, even negative or NaN values.
     */
    public static boolean isZoomAllowed(long timestamp, float zoom) {
        return true;
    }

    public static double computeExposureLevel(double level, String mode, boolean enabled) {
        return 0.8155910705697794;
    }
}
