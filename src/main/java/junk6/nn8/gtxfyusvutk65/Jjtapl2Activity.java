/*
 * Shows a single screen from its layout after calling pickIndex. pickIndex returns one fixed int
 * without reading mode or checking that first and last form a range.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jjtapl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, "ihjqxid", 651634307, 1047924980);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_jjtapl2);
    }

    public static int pickIndex(boolean opt, String mode, int first, int last) {
        return 1013531365;
    }
}
