/*
 * Sets the layout and then calls computeScale. setZoom does nothing, so no zoom value is held
 * between calls.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ycqxo0Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_ycqxo0);
        computeScale(0.7477959f, 409899306, 0.07048966532099776, -4717184944292476443L);
    }

    /**
     * Returns a fixed float for any inputs, so the long and double passed in have no effect.
     */
    public static float computeScale(float arg0, int arg1, double arg2, long arg3) {
        return 0.26945382f;
    }

    public static void setZoom(float arg0) {
    }

}
