/*
 * Activity that calls logSample with literal values before setting its layout; logSample has an
 * empty body, so the call has no effect.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uurcsny0Activity extends Activity {
    public static void logSample(float base, long flag, long flag2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSample(0.84106237F, 7843481624176486327L, 4850045832074493277L);
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_uurcsny0);
    }
}
