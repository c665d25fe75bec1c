/*
 * Sets a fixed layout on creation and does nothing else. None of its four static helpers is called
 * here, and each returns one constant regardless of arguments, so passing null strings cannot
 * throw.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Udxrj0Activity extends Activity {
    public static float blendWeight(String name, String label, double ratio) {
        return 0.37654734F;
    }
    public static boolean acceptInput(boolean enabled) {
        return true;
    }
    public static String formatCode(float scale, boolean enabled) {
        return "akeewsm";
    }
    public static int roundSteps(double ratio, int step, double other) {
        return -342766184;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_udxrj0);
    }
}
