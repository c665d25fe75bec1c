/*
 * Calls computeScore before setting its layout and discards the double it returns. Each of the
 * five static helpers returns a fixed value and reads no arguments or shared state.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Krwee6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(811199529, false, 974423355, 0.84277755F);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_krwee6);
    }

    public static float mixWeight(boolean enabled, long seed, float ratio, long stamp) { return 0.36952543F; }
    /**
     * Returns false for every limit, including zero and negative values.
     */
    public static boolean isExpired(long limit) { return false; }
    public static double computeScore(int beta, boolean enabled, int base, float ratio) { return 0.6382226005324042; }
    public static int bucketIndex() { return -992412734; }
    public static long baseStamp() { return 8221342452975778710L; }
}
