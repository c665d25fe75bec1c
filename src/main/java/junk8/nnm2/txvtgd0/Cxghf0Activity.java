/*
 * Displays one layout. onCreate calls super, then computeRatio with literal arguments and discards
 * the double, then sets the content view. The other static helpers are not called here.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cxghf0Activity extends Activity {


    /**
     * Returns false for any text, including null, whatever strict is.
     */
    public static boolean matchesPattern(boolean strict, String text) {
        return false;
    }

    public static double computeRatio(float scale, int count, boolean flag, double ratio) {
        return 0.762040894876201d;
    }

    /**
     * Returns a negative constant regardless of text or weight, which lies outside any array's
     * index range.
     */
    public static int findIndex(String text, float weight) {
        return -1312970459;
    }

    public static float sampleLevel(long time, double ratio, boolean flag) {
        return 0.78897476f;
    }

    /**
     * The body is empty, so neither flag has any effect.
     */
    public static void toggleFlags(boolean first, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.048202038f, -288553156, false, 0.39811707219222436d);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_cxghf0);
    }
}
