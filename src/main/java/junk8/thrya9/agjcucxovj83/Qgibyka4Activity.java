/*
 * Calls a static helper that returns a constant long, then inflates one fixed layout in onCreate;
 * the other helpers return literals or nothing, and none of them shares state with onCreate or
 * with each other.
 */
package junk8.thrya9.agjcucxovj83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Qgibyka4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(1195373336);
        setContentView(R.layout.junk8_thrya9_agjcucxovj83_activity_qgibyka4);
    }

    public static void doNothing() {
    }

    /**
     * Returns the same long for every count, so the argument from onCreate does not affect the
     * result.
     */
    public static long computeAverage(int count) {
        return 3828299707254321291L;
    }

    public static void consumeValues(double ratio, int count, boolean flag, long total) {
    }

    public static float fixedFloat() {
        return 0.4542756f;
    }

    public static int intFromMixed(float amount, String text, double ratio, boolean flag) {
        return 1159128620;
    }
}
