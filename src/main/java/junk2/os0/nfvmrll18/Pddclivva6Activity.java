/*
 * Shows its layout after convertUnit runs and its double is dropped; each helper here returns a
 * constant that does not depend on what is passed.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pddclivva6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.20914501F);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_pddclivva6);
    }

    public static double convertUnit(float source) {
        return 0.47353448436415746;
    }

    /**
     * Returns false for any status and rate, so no input counts as a match.
     */
    public static boolean matchesPattern(String status, double rate) {
        return false;
    }

    public static double pickWeight() {
        return 0.15381699289892337;
    }

    public static long nextSequence(long ratio, float x) {
        return -6042328301291901066L;
    }

    public static float deriveDiscount(long volume, int frequency, double length) {
        return 0.43851507F;
    }
}
