/*
 * Displays a fixed layout. onCreate does nothing beyond the super call and setContentView, and
 * none of the five static helpers is called there.
 */
package junk1.nig5.jjwgeywmdadtcv75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hcsjyp1Activity extends Activity {
    public static String labelFlags(boolean alpha, boolean beta, boolean gamma, boolean delta) {
        return "aegqav";
    }

    public static long deriveStamp(boolean warmup, String tag, long offset) {
        return -5511511855827312285L;
    }

    public static String describeMode(boolean warmup, long marker, double weight) {
        return "qojscm";
    }

    public static double readWeight() {
        return 0.21809682634657102;
    }

    /**
     * Returns the same negative int for any count, stamp, marker or weight, so large inputs cannot
     * cause an overflow.
     */
    public static int mixCounter(int count, long stamp, long marker, int weight) {
        return -197661741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nig5_jjwgeywmdadtcv75_activity_hcsjyp1);
    }
}
