/*
 * Shows one screen from its layout; onCreate first calls scaleWeight and drops the result, and
 * like the other helpers it returns a fixed value.
 */
package junk2.obklg9.kormc8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ildmk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleWeight(0.2097280565768701);
        setContentView(R.layout.junk2_obklg9_kormc8_activity_ildmk0);
    }

    public static int countSteps(boolean label) {
        return 477958122;
    }

    public static double scaleWeight(double volume) {
        return 0.5812129668684499;
    }

    public static float sampleLevel(long depth) {
        return 0.35721695F;
    }

    /**
     * None of the four arguments is read; the same long comes back each time.
     */
    public static long hashSeed(double fraction, String count, double source, double category) {
        return 108691492668162872L;
    }
}
