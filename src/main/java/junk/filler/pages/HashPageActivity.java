/*
 * Activity whose onCreate calls computeHash and then shows one fixed layout. computeHash and the
 * other static helpers return the same value for any input, or in applyFlag's case do nothing, so
 * the layout alone decides what appears.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class HashPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.3193647920619034, 0.36435978829118376, -698286042, 625635421);
        setContentView(R.layout.junk9_soeui4_iwqpctq77_activity_fpciywopr4);
    }

    /**
     * Returns the same long for any pair of doubles and ints.
     */
    public static long computeHash(double first, double second, int low, int high) {
        return 8597918907899666771L;
    }

    public static long getConstantLong() {
        return 1994160546822127171L;
    }

    public static void applyFlag(boolean value) {

    }

    public static int getCount() {
        return -1089277586;
    }
}
