/*
 * Displays one layout after calling a threshold helper. The helper returns the same float for any
 * index and limit, including the negative index passed here.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qotvaihal10Activity extends Activity {

    public static float computeThresholdLevel(int index, float limit) {
        return 0.804113F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThresholdLevel(-1396010529, 0.9384452F);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_qotvaihal10);
    }

}
