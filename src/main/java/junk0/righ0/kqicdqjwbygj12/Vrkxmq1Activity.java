/*
 * Calls curveFactor and drops its constant result before setting the layout. The other helpers
 * either return constants or, for the void ones, have empty bodies, so none of them changes any
 * state.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vrkxmq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        curveFactor(0.025569677F);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_vrkxmq1);
    }

    /**
     * Calling these in any order, or any number of times, has no effect.
     */
    public static void resetState() {}
    public static void flushState() {}
    public static boolean matchWindow(float ceiling, boolean enabled, long beta, double input) { return true; }
    public static double curveFactor(float ratio) { return 0.8862579382416386; }
    public static void applyPreset(int delta, String salt, float weight, boolean enabled) {}
}
