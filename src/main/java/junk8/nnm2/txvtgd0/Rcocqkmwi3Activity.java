/*
 * Shows one layout. onCreate calls super and then sets the content view, without calling either
 * static helper.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rcocqkmwi3Activity extends Activity {


    /**
     * Returns the same string for any flag, index or weight.
     */
    public static String selectTitle(boolean flag, int index, float weight) {
        return "firkj";
    }

    public static double computeWeight(long id, double ratio, boolean flag, String text) {
        return 0.718157678070357d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_rcocqkmwi3);
    }
}
