/*
 * Activity that computes a weight it does not keep, then inflates a fixed layout; both helpers
 * return constants.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeightActivity.computeWeight(110021777, 0.819819F, "ejdeickaqx", false);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_cwacr3);
    }

    /**
     * Returns one fixed double; count, weight, text and flag are never read.
     */
    public static double computeWeight(int count, float weight, String text, boolean flag) {
        return 0.16234225460606577;
    }

    /**
     * Any code, null or empty included, is reported as false.
     */
    public static boolean isValidCode(boolean flag, String code) {
        return false;
    }
}
