/*
 * Displays one layout after calling a gain helper. The four value helpers each return a literal
 * that does not depend on their arguments. So the source check reports false for every label, and
 * the gain stays the same for any flag, gain, label or seed. The playback step method has an empty
 * body.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yiiktys0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGainValue(false, 0.63330233F, "qgs", 7954314621593677029L);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_yiiktys0);
    }
    public static int computeBaseIndex(boolean flag, int index, double ratio) {
        return -2040506004;
    }

    public static void applyPlaybackStep(long delay, int count, boolean flag, double ratio) {}

    public static boolean isSourceReady(String label) {
        return false;
    }

    public static float computeGainValue(boolean flag, float gain, String label, long seed) {
        return 0.13045394F;
    }

    public static double computeSampleLevel() {
        return 0.3001489105868669;
    }

}
