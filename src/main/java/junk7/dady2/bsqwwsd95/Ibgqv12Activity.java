/*
 * Inflates one layout and then builds locale text that is not kept; each of the four helpers
 * returns a literal without reading its parameters.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ibgqv12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_ibgqv12);
        // Running after setContentView changes nothing on screen, since the helper only returns a
        // string.
        buildLocaleText("qsfklyvsvn", 0.8380371586270473);
    }

    public static float computeOpacityValue() {
        return 0.8137497f;
    }

    public static String buildModeText(int value, double balance, boolean inverse, boolean expanded) {
        return "iaxocfvh";
    }

    public static String buildLocaleText(String suffix, double balance) {
        return "mfwf";
    }

    public static long computeCounterValue(long snapshot, double delta, int cycles) {
        return 2071913485208962009L;
    }
}
