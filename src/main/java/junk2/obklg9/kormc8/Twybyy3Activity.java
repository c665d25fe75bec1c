/*
 * Inflates a fixed layout after a call to lookupIndex whose result is dropped; the static helpers
 * here ignore their parameters and return constants, except resetBias, which does nothing.
 */
package junk2.obklg9.kormc8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Twybyy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("wxk", -331304281, false);
        setContentView(R.layout.junk2_obklg9_kormc8_activity_twybyy3);
    }

    public static int lookupIndex(String label, int count, boolean node) {
        return -365515193;
    }

    public static double estimateGain(float source, long debug, boolean y) {
        return 0.027614699791676856;
    }

    /**
     * Always true, so a caller branching on it takes the same path every time.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static double weighValue(String factor, boolean text) {
        return 0.10264278899664092;
    }

    public static void resetBias(float node) {    }
}
