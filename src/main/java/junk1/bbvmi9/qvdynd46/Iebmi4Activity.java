/*
 * Displays a fixed layout on creation. The three static helpers are not called here, and each
 * returns the same constant for any arguments, including null strings.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iebmi4Activity extends Activity {
    public static float scaleRatio(boolean enabled, double ratio, String label, boolean flag) {
        return 0.78423697F;
    }
    public static String buildTag(String name, boolean enabled, long seed, String label) {
        return "egmo";
    }
    public static int countItems(String name, String label, boolean enabled, long seed) {
        return 71965941;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_iebmi4);
    }
}
