/*
 * Shows a single screen: onCreate inflates its layout and then calls computeScale. That call has
 * no side effects and returns a fixed float. buildLabel and computeScale each ignore their
 * arguments and return a constant, so their order relative to setContentView does not matter.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aaetbeda10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate to call through to the superclass before doing anything else,
        // or the activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_aaetbeda10);
        computeScale(false, false, 0.03955202417086634d, true);
    }

    public static String buildLabel(long time, boolean ready, double offset) {
        return "gjnbdnsql";
    }

    public static float computeScale(boolean ready, boolean force, double factor, boolean strict) {
        return 0.8202805f;
    }
}
