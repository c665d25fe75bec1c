/*
 * Activity that computes a multiplier it does not keep, then inflates a fixed layout; both helpers
 * return constants.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class MultiplierActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultiplierActivity.computeMultiplier(0.92154294F, 0.20092678139971198);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_ymcuja1);
    }

    /**
     * Weight and ratio are not combined; the multiplier returned is one fixed double.
     */
    public static double computeMultiplier(float weight, double ratio) {
        return 0.6878849306829619;
    }

    /**
     * Returns a fixed negative int whatever the ratio, flag or count.
     */
    public static int computeCapacity(double ratio, boolean flag, long count) {
        return (-1943151292);
    }
}
