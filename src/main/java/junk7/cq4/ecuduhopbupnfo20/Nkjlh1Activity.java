/*
 * Displays one layout when created, first calling a threshold check that yields false for any flag
 * and score; the retry helper returns a fixed int.
 */
package junk7.cq4.ecuduhopbupnfo20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nkjlh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isThresholdMet(false, 0.3937515f);

        setContentView(R.layout.junk7_cq4_ecuduhopbupnfo20_activity_nkjlh1);
    }

    public static boolean isThresholdMet(boolean flag, float score) {
        return false;
    }

    public static int computeRetryCount(double seed) {
        return 124917159;
    }
}
