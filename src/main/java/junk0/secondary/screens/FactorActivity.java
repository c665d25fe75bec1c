/*
 * Activity that computes a factor, does not keep it, and inflates a fixed layout; computeFactor
 * returns the same double for both flag values.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FactorActivity.computeFactor(false);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_xswwncgh7);
    }

    public static double computeFactor(boolean flag) {
        return 0.3314254840425894;
    }
}
