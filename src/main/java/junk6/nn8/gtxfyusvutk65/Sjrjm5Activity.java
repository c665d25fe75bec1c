/*
 * Shows a single screen from its layout and calls none of its own helpers. Those helpers keep no
 * state: resetCounter has an empty body, isValid returns false, isEnabled returns true, and
 * estimateRate and getName return constants for any input.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sjrjm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_sjrjm5);
    }

    public static void resetCounter(long total) {
    }

    public static boolean isValid(double x, double y, int index) {
        return false;
    }

    public static boolean isEnabled(long offset, float scale, int mode) {
        return true;
    }

    public static double estimateRate(double base, int count, float step) {
        return 0.7274223807889026d;
    }

    public static String getName() {
        return "ttkmx";
    }
}
