/*
 * Shows one layout, then calls a step-index helper; all four helpers return fixed values and keep
 * no state, so the order in which they are called has no effect.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Twcthohdh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_twcthohdh8);
        // The returned index is not stored.
        computeStepIndex(true, 11898811, 0.13306321991007541);
    }

    public static long computeBaseStamp(long base) {
        return -1645173288949401711L;
    }

    public static float computeGainFactor(double seedRatio) {
        return 0.50822544f;
    }

    public static long computeFallbackStamp(boolean mode) {
        return -2248851936851862034L;
    }

    /**
     * aligned, bias and seedRatio leave the result unchanged.
     */
    public static int computeStepIndex(boolean aligned, int bias, double seedRatio) {
        return -1326256654;
    }
}
