/*
 * An Android activity that calls computeStep before inflating its layout and keeps none of its
 * result; computeToken and applyNotice are not called here.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uvhratv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStep("malptomh", 0.666364309912637, 0.85854465F);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_uvhratv1);
    }

    /**
     * Returns a fixed int; scope may be null as it is never read.
     */
    public static int computeStep(String scope, double depth, float gain) {
        return -495371089;
    }

    public static long computeToken(double factor) {
        return 8595423989240382830L;
    }

    /**
     * Empty body with no effect.
     */
    public static void applyNotice(int sample, int size, String cursor) {}
}
