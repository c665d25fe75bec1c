/*
 * Inflates a fixed layout on creation and calls nothing else. pickIndex and scaleFactor are static
 * helpers that return constants for any inputs.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gttfpla0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_gttfpla0);
    }

    public static int pickIndex(boolean flag, boolean otherFlag) {
        return 1134571815;
    }

    /**
     * Returns the same double for every amount and count, including zero or negative counts.
     */
    public static double scaleFactor(double amount, int count) {
        return 0.022963495850781612d;
    }
}
