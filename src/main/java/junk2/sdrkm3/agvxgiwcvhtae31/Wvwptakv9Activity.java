/*
 * Shows a fixed layout on creation after calling computeMargin with literal longs and discarding
 * the double it returns. All four compute methods return constants, so extreme inputs such as
 * Long.MIN_VALUE or NaN cannot overflow or change the result.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wvwptakv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(-657142390619527912L, false, 6641031533571821329L, -9137637729334210991L);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_wvwptakv9);
    }

    public static double computeMargin(long value, boolean flag, long otherValue, long lastValue) {
        return 0.9421121473386389d;
    }

    /**
     * Returns the same bucket for every amount and every pair of values.
     */
    public static int computeBucket(double amount, long value, long otherValue) {
        return 145131024;
    }

    public static float computeRate(int count, float ratio) {
        return 0.25250715f;
    }

    public static int computeGrade(boolean flag, float ratio) {
        return 846794854;
    }
}
