/*
 * Displays one layout when created, after calling a readiness check that gives false every time;
 * the interval helper returns a fixed long for any mode and scale.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ekwnuw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReadyFlag();

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_ekwnuw10);
    }

    public static boolean isReadyFlag() {
        return false;
    }

    public static long computeIntervalMillis(boolean mode, float scale) {
        return -3795355240594652590L;
    }
}
