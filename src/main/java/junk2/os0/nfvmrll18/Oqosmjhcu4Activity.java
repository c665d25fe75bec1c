/*
 * Displays a fixed layout after calling countItems and discarding its count.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oqosmjhcu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_oqosmjhcu4);
    }

    /**
     * Returns a constant; none of the four arguments is read.
     */
    public static double blendRatio(double age, long depth, String mode, String index) {
        return 0.4772265154057733;
    }

    /**
     * Always returns the same negative number; nothing is counted.
     */
    public static int countItems() {
        return -305438280;
    }
}
