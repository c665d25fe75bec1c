/*
 * Calls helpScore before inflating its layout. Two helpers have empty bodies and the other three
 * return constants, so no helper reads its parameters or keeps state.
 */
package junk9.mageug6.jcayiwtjtpgrnk30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pfudbn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        helpScore();
        setContentView(R.layout.junk9_mageug6_jcayiwtjtpgrnk30_activity_pfudbn4);
    }

    public static void showHelpTip(int step) {}

    public static void logHelpView(double position, long durationMs, long timeoutMs) {}

    /**
     * Returns the same string regardless of section, stage, cap or floor, even if cap is below
     * floor.
     */
    public static String helpTopicKey(String section, int stage, long cap, long floor) {
        return "qcrysogjpk";
    }

    public static double helpDelay(float duration, long timeoutMs) {
        return 0.825963811496008;
    }

    public static double helpScore() {
        return 0.36152245568917774;
    }
}
