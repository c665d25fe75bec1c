/*
 * Inflates its layout after calling clampRange, whose body is empty, so neither volume nor offset
 * is clamped or stored anywhere.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kyenoaxg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRange(0.30110943F, 0.17729366F);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_kyenoaxg7);
    }

    public static void clampRange(float volume, float offset) {    }
}
