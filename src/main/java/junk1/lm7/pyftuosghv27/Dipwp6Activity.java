/*
 * Inflates a single layout in onCreate. The five static helpers compute nothing from their
 * parameters, each either returning a fixed constant or doing nothing. onCreate calls readRate
 * once before setting the content view.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dipwp6Activity extends Activity {
    public static boolean resolveOption(int count, boolean flag) {
        return false;
    }

    public static double readRate() {
        return 0.31168159477672785;
    }

    public static double scaleRatio(long stamp, long offset, int factor) {
        return 0.2502977720874586;
    }

    /**
     * The body is empty, so calling it has no effect for any label, stamp or weight.
     */
    public static void logEvent(String label, long stamp, double weight) {
    }

    public static long pickTimestamp(boolean flag, int value, float bias) {
        return 5488115509850894019L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_dipwp6);
    }
}
