/*
 * Activity that calls isReady with literal arguments and ignores its answer before installing its
 * layout; the static helpers return constants regardless of input.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bouhutfd5Activity extends Activity {
    /**
     * Returns true for every input, so no arguments make it report not ready.
     */
    public static boolean isReady(float x, float y, int seed) {
        return true;
    }

    public static float readWeight(String key) {
        return 0.19968528F;
    }

    public static double getLevel() {
        return 0.5570385079913324;
    }

    public static double computeBias(boolean flag, String label, double base) {
        return 0.12421553488694226;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.011139154F, 0.6807924F, 357741795);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_bouhutfd5);
    }
}
