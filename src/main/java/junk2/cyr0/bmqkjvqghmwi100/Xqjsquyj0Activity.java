/*
 * An Android activity that calls computeBlend with literal doubles before inflating its layout;
 * the blend result is not stored, and neither sampling helper is called here.
 */
package junk2.cyr0.bmqkjvqghmwi100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xqjsquyj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.17444598649712628, false, 0.7428383860370308, 0.004021784104023984);
        setContentView(R.layout.junk2_cyr0_bmqkjvqghmwi100_activity_xqjsquyj0);
    }

    /**
     * Returns one fixed double; range, code, range2 and min are never combined, so swapping or
     * changing them does not alter the result.
     */
    public static double computeBlend(double range, boolean code, double range2, double min) {
        return 0.22885676839642732;
    }

    public static float sampleRate(long token, int weight, float rate, double min) {
        return 0.40849352F;
    }

    public static float sampleLevel(String label, double range, long weight) {
        return 0.80312985F;
    }
}
