/*
 * Shows a single screen from its layout. onCreate first calls readDelay, which only returns a
 * constant, so its position before setContentView changes nothing. computeRatio likewise returns a
 * constant whatever its prefix, scale, start or offset.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ahkwlph7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay(5884698218189540569L);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_ahkwlph7);
    }

    public static double readDelay(long time) {
        return 0.2894313626203906d;
    }

    public static float computeRatio(String prefix, double scale, int start, double offset) {
        return 0.33987254f;
    }
}
