/*
 * Shows one layout after calling a tail-stamp helper; the path, stamp and decay helpers each
 * return one constant regardless of input.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xckumgmd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stamp is not stored, and bias has no effect on it.
        computeTailStamp(0.5497272546750601);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_xckumgmd2);
    }

    public static String buildPathText() {
        return "jfkvhvr";
    }

    public static long computeTailStamp(double bias) {
        return -3237811884286943141L;
    }

    /**
     * Same result for both values of direction.
     */
    public static double computeDecayFactor(boolean direction) {
        return 0.2783750167264376;
    }
}
