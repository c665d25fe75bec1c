/*
 * Shows a single screen from its layout, calling getTimeout first. The static helpers keep no
 * state: getTimeout and scoreItem return fixed values, and applyOffsets has an empty body, so they
 * can be called in any order.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hgpmio3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_hgpmio3);
    }

    public static long getTimeout() {
        return 62178034479992961L;
    }

    public static void applyOffsets(float base, int count, float x, float y) {
    }

    public static double scoreItem(float value, boolean ready) {
        return 0.3929045671407543d;
    }
}
