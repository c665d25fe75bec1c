/*
 * Inflates one layout after calling computeRank. Every static helper here returns a constant, so
 * computeMargin, isPositive, computeRank and readOpacity ignore their inputs and share no state.
 */
package junk1.nig5.jjwgeywmdadtcv75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mtdalvhg5Activity extends Activity {
    public static float computeMargin(boolean nested, long count) {
        return 0.6276125f;
    }

    /**
     * Returns true even for negative or NaN levels, since the parameter is not compared to
     * anything.
     */
    public static boolean isPositive(double level) {
        return true;
    }

    public static double computeRank(float base, long seed, float modifier, String label) {
        return 0.8093058245047525;
    }

    public static float readOpacity() {
        return 0.83957535f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(0.60845643f, 8990513674086533695L, 0.28891253f, "csnhutnb");
        setContentView(R.layout.junk1_nig5_jjwgeywmdadtcv75_activity_mtdalvhg5);
    }
}
