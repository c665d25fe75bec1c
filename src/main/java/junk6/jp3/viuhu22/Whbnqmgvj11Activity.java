/*
 * Activity that calls getWeight with literal arguments, ignores the constant it returns, then sets
 * its layout; the other static helpers return fixed values or, for notifyChange, do nothing.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Whbnqmgvj11Activity extends Activity {
    public static float getScale(boolean flag) {
        return 0.59754807F;
    }

    public static void notifyChange(String key, float base, int seed, float base2) {
    }

    public static boolean shouldRetry(boolean flag, int x, double base, int seed) {
        // Gives false for every combination of arguments.
        return false;
    }

    public static double getWeight(double base, long flag, int seed) {
        return 0.7556485672475919;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(0.054749276643806355, 220894264993852152L, -2085633685);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_whbnqmgvj11);
    }
}
