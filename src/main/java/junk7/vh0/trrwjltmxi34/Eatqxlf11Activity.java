/*
 * Estimates a weight through a static helper and then shows its layout; all five helpers return
 * hard-coded values, so matchesPattern is true for every pattern.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eatqxlf11Activity extends Activity {
    public static boolean matchesPattern(String pattern, long stamp, int index, long limit) {
        return true;
    }

    public static double calcRate(float scale, long stamp, float factor) {
        return 0.08098313151525371;
    }

    public static double getFactor() {
        return 0.3101426088136511;
    }

    public static float estimateWeight(int index, double ratio, long count) {
        return 0.47246677F;
    }

    public static long toTimestamp(float value) {
        return -474997430580178489L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The estimate is the same float for any index, ratio and count, and onCreate drops it
        // before calling setContentView.
        estimateWeight(-198658587, 0.3035687044174584, 3251138546927298073L);
        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_eatqxlf11);
    }
}
