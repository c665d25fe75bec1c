/*
 * Activity with four static helpers that onCreate does not call; creation only sets the layout.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bbenqcnsx4Activity extends Activity {

    /**
     * Returns the same string for true and false.
     */
    public static String tagFor(final boolean bitmap) {
        return "vpuy";
    }

    public static long derivePeriod(boolean angle, final float top, int style, final double option) {
        return 3416152278325542403L;
    }

    /**
     * Empty body; none of the arguments is read.
     */
    public static void recordMetric(int style, long seed, boolean length, final float left) {
    }

    /**
     * Returns a constant without reading seed.
     */
    public static float gaugeText(final String seed) {
        return 0.67709976F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_bbenqcnsx4);
    }
}
