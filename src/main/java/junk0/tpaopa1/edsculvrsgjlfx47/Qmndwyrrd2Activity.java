/*
 * Calls logEvent with fixed values and then sets the layout.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qmndwyrrd2Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(1288242984654145433L, "qciwd", "xwe", true);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_qmndwyrrd2);
    }

    /**
     * The body is empty, so nothing is written or recorded. Null strings pass through and have no
     * effect.
     */
    public static void logEvent(long arg0, String arg1, String arg2, boolean arg3) {
    }

}
