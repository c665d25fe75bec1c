/*
 * Shows one screen from a fixed layout. onCreate first calls a static helper and drops its result,
 * and every helper here ignores its arguments.
 */
package junk2.obklg9.kormc8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cdyrhbup1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-1673852144, "bypekwelb", "vhwjqgq", 0.7215599F);
        setContentView(R.layout.junk2_obklg9_kormc8_activity_cdyrhbup1);
    }

    public static void adjustLevel(double density, float volume, boolean debug) {    }

    /**
     * Always yields the same constant, so the seed, label, flavor and amount passed in change
     * nothing.
     */
    public static double computeRatio(int seed, String label, String flavor, float amount) {
        return 0.17492154130434523;
    }

    public static float measureScale(double speed, boolean collapsed, int seed, boolean debug) {
        return 0.40297115F;
    }
}
