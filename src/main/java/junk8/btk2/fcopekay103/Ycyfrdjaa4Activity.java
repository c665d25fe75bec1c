/*
 * Calls computeAmount on fixed inputs and then shows the layout; updateState returns immediately
 * and computeAmount returns a constant, so no state changes.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ycyfrdjaa4Activity extends Activity {
    
        public static void updateState(boolean flag, boolean urgent, int count, double base) { return; }
    
        /**
         * Base, total and name leave the amount as is.
         */
        public static double computeAmount(float base, long total, String name) {
        return 0.3860290983335055;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(0.6082854F, 6773279955279265068L, "rtomrw");
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_ycyfrdjaa4);
    }
}
