/*
 * onCreate only sets the layout and calls none of the four static helpers. Each helper returns a
 * fixed value without reading its parameters.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wqdfh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_wqdfh7);
    }

    /**
     * A null label is accepted, because the string is never read.
     */
    public static double estimateDelay(double gamma, String label) { return 0.30867952849405733; }
    public static int frameCount() { return 319697094; }
    public static float interpolateAngle(double step, double input, double gamma) { return 0.66242486F; }
    public static float clampLevel(boolean ready, float ratio) { return 0.061974585F; }
}
