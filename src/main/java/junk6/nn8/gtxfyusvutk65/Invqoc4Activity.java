/*
 * Shows a single screen from its layout after calling calcWeight. checkLabel returns true and
 * calcWeight returns a fixed double. Neither reads its arguments, so a null code or a NaN value
 * changes nothing.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Invqoc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(true, true, 0.84321666f, 4055360308971769805L);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_invqoc4);
    }

    public static boolean checkLabel(float value, float factor, float weight, String code) {
        return true;
    }

    public static double calcWeight(boolean ready, boolean active, float level, long timestamp) {
        return 0.11913018556685473d;
    }
}
