/*
 * Activity that calls computeTotal with literal flags, discards its fixed result, then sets its
 * layout; computeStamp and getSeed also return constants regardless of arguments.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Buhdqif3Activity extends Activity {
    public static long computeTotal(boolean flag, boolean flag2, boolean flag3, double base) {
        return -1292426642293361325L;
    }

    public static long computeStamp(double base, double base2) {
        return 2025250142859582010L;
    }

    public static long getSeed(String key) {
        return 2740091127133222845L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags and double passed here are never read.
        computeTotal(true, true, false, 0.38911201315576294);
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_buhdqif3);
    }
}
