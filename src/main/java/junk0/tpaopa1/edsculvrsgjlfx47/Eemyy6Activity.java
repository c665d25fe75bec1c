/*
 * Calls verifyToken before setting the layout. The helpers keep no state and read no arguments, so
 * this order has no effect on what is shown.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eemyy6Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(false, "cvri", 1274350674, false);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_eemyy6);
    }

    /**
     * Returns false whatever is passed, including a null string.
     */
    public static boolean verifyToken(boolean arg0, String arg1, int arg2, boolean arg3) {
        return false;
    }

    public static float calculateRatio(String arg0, String arg1, int arg2, double arg3) {
        return 0.2626546f;
    }

    /**
     * The body is empty, so calls change nothing.
     */
    public static void adjustRange(double arg0, double arg1, boolean arg2) {
    }

    public static void updateCounter(int arg0, double arg1) {
    }

}
