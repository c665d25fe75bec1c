/*
 * Activity that inflates one fixed layout when created, after calling a static helper whose body
 * is empty.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class AdjustActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdjustActivity.adjustLevel(-1379250559, 0.9171771F);
        setContentView(R.layout.junk0_iyraj4_tnarncahx49_activity_sgkhty2);
    }

    /**
     * Empty body: both arguments are ignored and there is no state for the call to change.
     */
    public static void adjustLevel(int level, float weight) {
    }

    public static void applyBounds(double lower, double upper) {
    }
}
