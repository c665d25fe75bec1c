/*
 * Creates a screen from one layout. verifyPair returns true for any strings and number,
 * estimateDelay returns a constant for any stamp, and flushBuffer does nothing, so the verifyPair
 * call in onCreate has no effect.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nkqxlwp9Activity extends Activity {
    public static void flushBuffer() {
    }

    public static double estimateDelay(long stamp) {
        return 0.150511832630137;
    }

    public static boolean verifyPair(String left, int right, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPair("oudleekylj", 726455859, "hnpqkaqsqx");
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_nkqxlwp9);
    }
}
