/*
 * Calls checkToken and discards its result, then displays one layout. Both static helpers return
 * constants and read none of their arguments, so the call cannot change what is shown.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gmvhusyuv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("amveqin", "xysixg", -962233573234333309L, "ughsqeurou");
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_gmvhusyuv8);
    }

    /**
     * Returns true for any input, null strings included, because no parameter is read.
     */
    public static boolean checkToken(String salt, String label, long stamp, String seed) { return true; }
    public static float blendRatio(float offset, double scale, float limit) { return 0.8895066F; }
}
