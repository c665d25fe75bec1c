/*
 * Displays one layout-backed screen, then calls weightFor after the content view is set.
 * baseRatio, weightFor and scaleFor each return a fixed number, so the level and timestamp passed
 * in do not affect the result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler9Activity extends Activity {
    public static float baseRatio() {
        return 0.5295696f;
    }

    public static float weightFor(double level, long timestamp) {
        return 0.51754886f;
    }

    public static double scaleFor(long id) {
        return 0.5893216951363219;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_dmdwhyg9);
        weightFor(0.947081711492843, -416443584881480421L);
    }
}
