/*
 * An Android activity that inflates its layout and then calls a static helper returning a fixed
 * float, without keeping that value.
 */
package junk2.cyr0.bmqkjvqghmwi100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fbmex1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cyr0_bmqkjvqghmwi100_activity_fbmex1);

        computeRatio(-5391288275270835691L, 0.15023029F);
    }

    /**
     * Ignores both arguments and returns one constant float; isValid likewise answers false for
     * every input.
     */
    public static float computeRatio(long enabled, float count) {
        return 0.07973695F;
    }

    public static boolean isValid(int offset, int size, String label, boolean reset) {
        return false;
    }
}
