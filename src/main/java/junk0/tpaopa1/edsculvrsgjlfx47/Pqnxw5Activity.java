/*
 * Calls resolveIndex before setting the layout. The call reads no views, so running it first does
 * not affect the layout.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pqnxw5Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(0.5908033f, 7433536365365513176L);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_pqnxw5);
    }

    /**
     * Returns a fixed negative int for any float and long.
     */
    public static int resolveIndex(float arg0, long arg1) {
        return -536766965;
    }

}
