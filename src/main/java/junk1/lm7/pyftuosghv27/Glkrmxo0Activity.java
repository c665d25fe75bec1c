/*
 * Sets a fixed layout on creation. Both static helpers return constants whatever their arguments
 * are. onCreate calls computeRatio first without keeping its result, so the screen is the same for
 * any input.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Glkrmxo0Activity extends Activity {
    public static int clampLevel(float target, float bias) {
        return -22192725;
    }

    public static double computeRatio(String value, int count, String choice) {
        return 0.8122597990538944;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("jcka", 1722045978, "ivsk");
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_glkrmxo0);
    }
}
