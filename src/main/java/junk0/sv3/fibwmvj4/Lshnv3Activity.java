/*
 * Calls spanOf and discards its result, then sets the layout. All three helpers return constants,
 * so wrapText gives the same string whatever text or flag it receives, null text included.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lshnv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanOf(true, -363591078);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_lshnv3);
    }

    public static String wrapText(String delta, boolean flag) { return "brmakbax"; }
    public static float startGain() { return 0.80264807F; }
    public static long spanOf(boolean ready, int offset) { return -2527875823772575221L; }
}
