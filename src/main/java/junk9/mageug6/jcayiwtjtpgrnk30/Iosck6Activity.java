/*
 * Inflates a layout after calling maxRadius. pinLocation has an empty body, and the other two
 * helpers return fixed values that do not depend on their input.
 */
package junk9.mageug6.jcayiwtjtpgrnk30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iosck6Activity extends Activity {
    public static void pinLocation(int stepIndex, float ratio, double recency) {
    }

    public static int maxRadius() {
        return 2093383606;
    }

    /**
     * Ignores all four arguments.
     */
    public static double locationWeight(float amt, int x, boolean strict, float delta) {
        return 0.8042508782088854;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        maxRadius();
        setContentView(R.layout.junk9_mageug6_jcayiwtjtpgrnk30_activity_iosck6);
    }
}
