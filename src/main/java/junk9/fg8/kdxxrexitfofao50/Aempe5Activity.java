/*
 * An Android screen that, when created, calls its own offsetValue helper and then inflates its
 * layout resource. Each static helper here ignores all of its arguments and returns one fixed
 * value, so no input changes a result, whether it is a null string or a zero, negative or NaN
 * number.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aempe5Activity extends Activity {
    public static boolean isReady(boolean flag, double ratio, double offset, boolean inactive) {
        return false;
    }

    public static double scaleFactor(String seed, String tag, double threshold, String label) {
        return 0.46071953542168653;
    }

    public static double offsetValue(double seed) {
        return 0.42161044397353153;
    }

    public static int codeValue(String value, double seed, float gain, boolean inactive) {
        return -736527675;
    }

    public static long seedValue() {
        return 6472109721094695446L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(0.3147473828063776);
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_aempe5);
    }
}
