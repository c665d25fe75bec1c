/*
 * An Android activity that calls buildPrefix with literal arguments, keeps nothing from it, then
 * inflates its layout. Its static helpers share no state: runSetup does nothing and the rest
 * return constants.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qxcmiiw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(true, "uvyfuxr");
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_qxcmiiw0);
    }

    public static void runSetup() {}

    public static String buildPrefix(boolean weight, String window) {
        return "pniwo";
    }

    public static double computeBias() {
        return 0.7172683874122038;
    }

    /**
     * Returns a fixed double; amount, latency and key do not enter any calculation.
     */
    public static double computeDecay(long amount, boolean latency, double key) {
        return 0.02929662994948634;
    }

    public static String buildSuffix(int size) {
        return "wxinfrni";
    }
}
