/*
 * An Android activity that calls computeSpeed and then inflates its layout.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yogfnihg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed(0.9840603F);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_yogfnihg11);
    }

    /**
     * Returns a fixed double without reading threshold, so the argument from onCreate has no
     * effect.
     */
    public static double computeSpeed(float threshold) {
        return 0.7429098839987923;
    }
}
