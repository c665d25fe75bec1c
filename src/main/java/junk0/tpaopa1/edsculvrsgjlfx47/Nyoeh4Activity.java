/*
 * Sets the layout and then calls mixSeeds with four fixed values.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nyoeh4Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_nyoeh4);
        mixSeeds(614354780652948889L, -82658350, -3731705399223080528L, -965740809);
    }

    /**
     * Returns one constant whatever the inputs are, so no arithmetic on the arguments takes place
     * and no overflow can arise.
     */
    public static long mixSeeds(long arg0, int arg1, long arg2, int arg3) {
        return -5036680573627193082L;
    }

}
