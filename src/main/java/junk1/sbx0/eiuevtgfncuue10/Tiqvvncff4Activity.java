/*
 * On creation, calls blendRatio with fixed values, drops the result and sets the layout; both
 * helpers return constants independent of their inputs.
 */
package junk1.sbx0.eiuevtgfncuue10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tiqvvncff4Activity extends Activity {

    public static double blendRatio(float first, float second, double weight) {
        double date = 0.5787254642091155;
        return date;
    }

    /**
     * Returns false for any value, including NaN or zero.
     */
    public static boolean isNegligible(double value) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.44981086F,0.40232682F,0.49499300950377034);
        setContentView(R.layout.junk1_sbx0_eiuevtgfncuue10_activity_tiqvvncff4);
    }
}
