/*
 * Inflates a fixed layout after calling rankItem and ignoring the returned rank; both helpers
 * return constants.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pugckbtjq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankItem("synrqo", 0.13520721114270862, "sejo", false);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_pugckbtjq10);
    }

    public static float rankItem(String terrain, double y, String force, boolean z) {
        return 0.933257F;
    }

    /**
     * The shipping estimate is a constant; y, text and temperature are not read.
     */
    public static float estimateShipping(double y, int text, int temperature) {
        return 0.23189414F;
    }
}
