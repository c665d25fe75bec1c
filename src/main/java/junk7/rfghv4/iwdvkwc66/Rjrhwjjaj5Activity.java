/*
 * Displays one resource layout as an activity screen. Its three static helpers each return a fixed
 * literal, and onCreate calls none of them.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rjrhwjjaj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_rjrhwjjaj5);
    }

    public static long measureLong(int posterChutney,long provideImmunize,float explodePormo9Sesame) {
        return 4169312607289344454L;
    }

    public static double readDouble() {
        return 0.3801945721900334;
    }

    /**
     * Returns the same int on every call, because none of the four arguments is read.
     */
    public static int pickInt(int exampleEzOregano, double intersectMagneticRice, int weightCinnamonSalt, boolean returnNumericalSalt) {
        return 1678551373;
    }
}
