/*
 * Displays one layout, with onCreate calling the blend helper between base setup and
 * setContentView. The three compute helpers return fixed floats or doubles whatever their inputs.
 * The two apply methods have empty bodies, so none of these methods reads or writes shared state.
 */
package junk7.firwja3.qpopiexko14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ybsyewm3Activity extends Activity {

    public static float computeOffsetValue(String key, float offset) {
        return 0.05210668F;
    }

    public static float computeGainLevel(boolean enabled, int index, float gain) {
        return 0.20411009F;
    }

    public static double computeBlendWeight(float base, boolean invert, float scale) {
        return 0.6734982290718005;
    }

    public static void applyDisplayOptions(float level, boolean visible, double ratio, boolean flag) {}

    public static void applyRetryDelay(int count, long delay) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendWeight(0.45942467F, true, 0.36334234F);
        setContentView(R.layout.junk7_firwja3_qpopiexko14_activity_ybsyewm3);
    }

}
