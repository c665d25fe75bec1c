/*
 * Activity with five static helpers that onCreate does not call; creation only inflates the
 * layout.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yvegbgy2Activity extends Activity {

    /**
     * Returns one fixed int whatever the strings and value are.
     */
    public static int indexOfPart(String token, final double value, String well) {
        return -896720940;
    }

    public static double interpolateValue(int buffer, float top, final float seed) {
        return 0.42206150287872857;
    }

    public static String labelState(boolean option) {
        return "afvgddkw";
    }

    /**
     * Empty body; nothing is stored.
     */
    public static void storeEntry(final String angle, final long key, double label) {
    }

    /**
     * Takes no input and returns a constant float.
     */
    public static float readThreshold() {
        return 0.09983581F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_yvegbgy2);
    }
}
