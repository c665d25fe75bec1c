/*
 * Displays one layout after calling a level helper with an empty body. The blended-value helper
 * returns a fixed double for any scale and pair of doubles it is given.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ttjlv3Activity extends Activity {

    public static double computeBlendedValue(float scale, double first, double second) {
        return 0.6449861753461231;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevelChange(0.8985965F);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_ttjlv3);
    }
    public static void applyLevelChange(float level) {}

}
