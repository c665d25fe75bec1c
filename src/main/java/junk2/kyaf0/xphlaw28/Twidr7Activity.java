/*
 * An Android activity that calls computeQuota with literal arguments, drops the int, then inflates
 * its layout.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Twidr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(false, false, 3410219681955029506L, 0.49822793949478095);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_twidr7);
    }

    /**
     * Returns a constant int; neither flag, queue nor gain alters it.
     */
    public static int computeQuota(boolean label, boolean threshold, long queue, double gain) {
        return 245635978;
    }
}
