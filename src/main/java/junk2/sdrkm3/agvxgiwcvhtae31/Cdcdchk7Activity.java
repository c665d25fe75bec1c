/*
 * Shows a fixed layout when the activity is created, after one call to a static helper whose int
 * result is dropped. Each static method returns a hard-coded constant whatever its arguments are,
 * and none of them reads or writes shared state, so they can be called in any order.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cdcdchk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and skipping it makes the framework
        // throw once onCreate returns.
        super.onCreate(savedInstanceState);
        computeCount(false, -742517564801547610L);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_cdcdchk7);
    }

    public static long computeSeed(float ratio, long value, double amount, boolean flag) {
        return -3825769249509759028L;
    }

    public static int computeCount(boolean flag, long value) {
        return -1780069047;
    }

    public static int computeCode(double amount, String text) {
        return -1598732441;
    }

    public static float computeScale(boolean flag, String text, boolean otherFlag) {
        return 0.78880167f;
    }

    public static long computeOffset(long value) {
        return -8329651694564327026L;
    }
}
