/*
 * An Android activity that calls isEligible with literal arguments before inflating its layout and
 * keeps no result. Its other static helpers either do nothing or return fixed numbers.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pshfj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(158851405, 0.5559825F, 0.013529580315736811);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_pshfj6);
    }

    public static void runStartup() {}

    public static float computeHeight(float weight) {
        return 0.10103005F;
    }

    public static void applyLabel(String bias) {}

    /**
     * Returns one constant int; rate may be null since none of the parameters is read.
     */
    public static int computeTotal(double range, int weight, String rate, long limit) {
        return 935697334;
    }

    /**
     * True for every limit, scale and scale2, including NaN.
     */
    public static boolean isEligible(int limit, float scale, double scale2) {
        return true;
    }
}
