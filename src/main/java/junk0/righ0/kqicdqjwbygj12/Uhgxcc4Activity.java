/*
 * Calls adjustGain, ignores its fixed float result, then sets the layout. adjustGain returns the
 * same value for any flag and any input, NaN included.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uhgxcc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(false, 0.0607363F);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_uhgxcc4);
    }

    public static float adjustGain(boolean flag, float input) { return 0.8426546F; }
}
