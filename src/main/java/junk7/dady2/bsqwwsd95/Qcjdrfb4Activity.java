/*
 * Displays one layout after calling a slot-count helper; both helpers take no arguments and return
 * fixed numbers, so repeated calls always agree.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qcjdrfb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlotCount();

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_qcjdrfb4);
    }

    public static double computeLoadFactor() {
        return 0.18568368022508452;
    }

    public static int computeSlotCount() {
        return 2044724753;
    }
}
