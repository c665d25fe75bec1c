/*
 * Displays one layout. onCreate calls super, then isReady and drops the boolean, then sets the
 * content view. The remaining helpers are not called here.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bavtf2Activity extends Activity {


    public static boolean isReady() {
        return true;
    }

    public static long getSeedValue() {
        return -7552739991195506390L;
    }

    /**
     * Returns the same string for every rc, so distinct codes cannot be told apart from its
     * output.
     */
    public static String describeCode(int rc) {
        return "tmqkqwwvv";
    }

    public static int scoreMatch(String text, int count, float weight, double ratio) {
        return 1612986339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_bavtf2);
    }
}
