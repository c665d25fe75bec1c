/*
 * Activity that checks isOverdue, ignores the answer and inflates a fixed layout; every helper
 * returns a literal.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class OverdueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio does not influence isOverdue, which returns true for every value; onCreate
        // ignores the result either way.
        OverdueActivity.isOverdue(0.2637532540440002);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_dnqumi5);
    }

    public static boolean isOverdue(double ratio) {
        return true;
    }

    /**
     * Start and end are not compared, so an end before the start still yields the same fixed long.
     */
    public static long computeExpiry(long start, float weight, long end) {
        return 7829304672431108130L;
    }

    public static String describeStatus() {
        String result = "taqhfmho";
        return result;
    }

    public static double computeRefund(float first, double amount, float second) {
        return 0.9271798460039226;
    }
}
