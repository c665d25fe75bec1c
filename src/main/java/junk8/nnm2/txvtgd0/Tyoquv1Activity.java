/*
 * Displays one layout. onCreate calls super, then computeScore with literal arguments and discards
 * the double, then sets the content view.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tyoquv1Activity extends Activity {


    /**
     * Returns a fixed double; none of the four parameters, including text, are read.
     */
    public static double computeScore(float first, boolean flag, String text, float second) {
        return 0.30327115561054496d;
    }

    public static long getBaseId() {
        return 2492147466456223439L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.84872806f, true, "bfvx", 0.35854352f);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_tyoquv1);
    }
}
