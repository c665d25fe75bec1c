/*
 * Displays one layout on creation after calling a curve helper; the jitter, bucket, clamped-index,
 * curve and overflow helpers each return a literal and ignore all parameters.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wfttbc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCurveValue(0.05468511211236926, -13832643, 2406236450327696086L, 7809374383378552148L);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_wfttbc3);
    }

    public static float computeJitterFactor() {
        return 0.0991835f;
    }

    public static int computeBucketIndex(float id, int salt) {
        return 1420186687;
    }

    /**
     * The same int comes back for all four arguments.
     */
    public static int computeClampedIndex(double a2, double b2, long a1, float b1) {
        return -1227185591;
    }

    public static double computeCurveValue(double m1, int m2, long m3, long m4) {
        return 0.5998122394647089;
    }

    /**
     * False for every m1, m2 and m3, so no input makes it report true.
     */
    public static boolean isOverflowFlag(long m1, int m2, long m3) {
        return false;
    }
}
