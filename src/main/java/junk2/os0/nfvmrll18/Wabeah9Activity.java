/*
 * Shows its layout after sampleRatio is called and its double discarded; reportError has an empty
 * body, and the other helpers return constants.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wabeah9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio();
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_wabeah9);
    }

    /**
     * The same variant number is returned whatever amount, length and angle are.
     */
    public static int pickVariant(boolean amount, int length, float angle) {
        return -706881656;
    }

    public static String makeTag(long amplitude, int flag, int enabled, double scale) {
        return "oknwjhjv";
    }

    public static float scoreSignal(int width, int fraction, long mode, String tag) {
        return 0.72350216F;
    }

    /**
     * Does nothing with the depth string; no error is recorded.
     */
    public static void reportError(String depth) {    }

    public static double sampleRatio() {
        return 0.8911362171649131;
    }
}
