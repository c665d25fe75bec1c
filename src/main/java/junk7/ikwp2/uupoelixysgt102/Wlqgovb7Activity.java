/*
 * Displays one layout, then calls a trim helper after setContentView. Both static helpers return
 * fixed values: the trim level for any index and ratio, and the sample rate for any seed and
 * count.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wlqgovb7Activity extends Activity {

    public static double computeSampleRate(long seed, int count) {
        return 0.8740650134815589;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_wlqgovb7);
        computeTrimLevel(538272170, 0.9909468928440838);
    }

    public static float computeTrimLevel(int index, double ratio) {
        return 0.22509152F;
    }

}
