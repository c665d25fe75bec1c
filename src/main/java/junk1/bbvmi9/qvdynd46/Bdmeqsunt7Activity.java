/*
 * Creates a screen that shows one fixed layout. Its static helpers return constants whatever
 * arguments they get, and onCreate calls one of them first.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bdmeqsunt7Activity extends Activity {
    public static long computeTimestamp(double ratio, String label, long seed) {
        return 803620859150829328L;
    }
    public static boolean checkFlag(String name, double ratio, boolean enabled) {
        return true;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its true result is not kept, so the layout shown does not depend on it.
        checkFlag("bohsvbmius", 0.6617087544455107D, false);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_bdmeqsunt7);
    }
}
