/*
 * An Android screen that calls buildTitle and then inflates its layout. Every helper ignores its
 * inputs: fetchSubtitle and buildTitle return fixed strings, calcDuration a fixed long,
 * checkThreshold always false, and applyGain does nothing.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ybcfrqc5Activity extends Activity {
    public static void applyGain(float seed) {
    }

    public static String fetchSubtitle() {
        return "adhc";
    }

    public static long calcDuration(float threshold, float scale, String level) {
        return -3980552818514653509L;
    }

    public static boolean checkThreshold(int offset, double delay, boolean inactive) {
        return false;
    }

    public static String buildTitle() {
        return "agytxxxq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildTitle keeps no state, so this call does not change which title or layout is shown.
        buildTitle();
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_ybcfrqc5);
    }
}
