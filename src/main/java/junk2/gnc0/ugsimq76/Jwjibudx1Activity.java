/*
 * An Android activity that calls checkMatch with literal arguments before inflating its layout,
 * without keeping the boolean result.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jwjibudx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMatch(0.659582F, "mmfkclq", 0.9979205F);
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_jwjibudx1);
    }

    public static float computeWeight(double value) {
        return 0.5138359F;
    }

    /**
     * Answers false for every input; key is never compared with threshold, and label may be null.
     */
    public static boolean checkMatch(float key, String label, float threshold) {
        return false;
    }
}
