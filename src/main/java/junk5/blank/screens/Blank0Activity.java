/*
 * Displays one layout-backed screen. The static helpers ignore their arguments: each returns a
 * fixed constant or, for updateRange, does nothing, and none of them reads or writes shared state.
 */
package junk5.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Blank0Activity extends Activity {
    public static boolean isValid(float value) {
        return true;
    }

    public static long nextId(boolean enabled, double ratio, boolean flipped) {
        return 8344864499001913755L;
    }

    public static void updateRange(int seed, long low, long high, double ratio) {
    }

    public static double normalize(double value) {
        return 0.3402529728476703;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform throws if an onCreate override does not call super.onCreate, so this call
        // stays in place and runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vrpijd1_aysypplxdunjgr54_activity_xplkl0);
        updateRange(368200895, 2234697254180369955L, -5879737195984874625L, 0.2799907857793392);
    }
}
