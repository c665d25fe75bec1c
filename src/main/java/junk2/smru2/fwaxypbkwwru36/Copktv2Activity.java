/*
 * Calls computeDelta and drops its double before inflating a fixed layout. logSample has an empty
 * body, and computeMix returns the same float whether the flag is true or false.
 */
package junk2.smru2.fwaxypbkwwru36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Copktv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(0.12400011979475578d, -683868156547208487L);
        setContentView(R.layout.junk2_smru2_fwaxypbkwwru36_activity_copktv2);
    }

    /**
     * Returns the same double for any amount and value, so zero or negative inputs need no special
     * handling.
     */
    public static double computeDelta(double amount, long value) {
        return 0.9598944320381926d;
    }

    public static void logSample(int count, double amount) {}

    public static float computeMix(float ratio, float otherRatio, boolean flag) {
        return 0.8893836f;
    }
}
