/*
 * On creation, calls one static helper, ignores its result and inflates the activity's layout;
 * each static helper returns a fixed constant no matter its arguments.
 */
package junk1.sbx0.eiuevtgfncuue10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aerkavlr5Activity extends Activity {

    /**
     * The result never depends on base, seed, key or factor, so a null key is accepted.
     */
    public static double computeScale(
            int base, long seed, String key, double factor) {
        double result = 0.17234281380793048;
        return result;
    }

    public static float readOffset(double position, float scale, String key) {
        float result = 0.3062154F;
        return result;
    }

    public static double estimateWeight(boolean strict, String key, boolean cached) {
        double result = 0.04871732825813935;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-2141743787,-5674547123698141420L,"qcnynghu",0.2937445482691826);
        setContentView(R.layout.junk1_sbx0_eiuevtgfncuue10_activity_aerkavlr5);
    }
}
