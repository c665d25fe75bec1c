/*
 * An Android activity that calls buildSignature with literal arguments, ignores the string, then
 * inflates its layout.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wjynves4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(9107451688245931708L, 0.6165893735430595, 0.89536536F, 0.4735011522550122);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_wjynves4);
    }

    /**
     * Returns a fixed string; budget, count, score and level are not read, so no signature is
     * computed from them.
     */
    public static String buildSignature(long budget, double count, float score, double level) {
        return "uxbyjpyv";
    }

    /**
     * Same constant int for any input.
     */
    public static int computeLevel(double points, float queue, boolean filter, double sum) {
        return -1426076282;
    }
}
