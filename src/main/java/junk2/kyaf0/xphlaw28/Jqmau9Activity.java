/*
 * An Android activity that calls applyPulse with literal arguments before inflating its layout.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jqmau9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPulse(0.3831069092696441, "befeir", -5868512911753923837L, 0.42315143F);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_jqmau9);
    }

    /**
     * Empty body: none of its four parameters is read, and nothing changes.
     */
    public static void applyPulse(double depth, String pulse, long range, float metric) {}
}
