/*
 * Shows a single screen from its layout. onCreate calls formatCode beforehand, which returns the
 * same fixed string for every number, prefix and value, so a null prefix cannot make it fail.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fwbcuokx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(879617241, "hcxrandgal", 0.5766036195103293d);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_fwbcuokx0);
    }

    public static String formatCode(int number, String prefix, double value) {
        return "vlyohu";
    }
}
