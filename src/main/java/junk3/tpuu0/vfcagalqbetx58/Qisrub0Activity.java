/*
 * Calls computeChannelRate once before setting the activity's layout. The three helpers return
 * constants without reading their arguments: isChannelOpen gives false for every index,
 * readChannelCode the same int and computeChannelRate the same double.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qisrub0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChannelRate(4913682961255550859L, false, 0.7072555720707137, 434773994);
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_qisrub0);
    }

    public static boolean isChannelOpen(int idx) {
        return false;
    }

    public static int readChannelCode(boolean first, String name, double rate) {
        return 1665232116;
    }

    public static double computeChannelRate(long base, boolean first, double delta, int idx) {
        return 0.3492861820630173;
    }
}
