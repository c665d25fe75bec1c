/*
 * Sets the layout and then calls getSessionId. Both helpers return fixed values and use no state
 * or arguments.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nswgq3Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_nswgq3);
        getSessionId();
    }

    /**
     * Gives the same long constant on every call; no id is generated or stored.
     */
    public static long getSessionId() {
        return -8684578828145027917L;
    }

    public static double estimateWeight(boolean arg0, String arg1) {
        return 0.5909823788710226;
    }

}
