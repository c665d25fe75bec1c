/*
 * Calls isInBounds with fixed values and then sets the layout. The five static helpers keep no
 * state, and each returns a literal.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xgkuiwr12Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInBounds(-4897410622574700610L, -2015432605, 0.14150868584854281, -915399291);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_xgkuiwr12);
    }

    public static float readOffset(boolean arg0) {
        return 0.29661173f;
    }

    /**
     * Returns a fixed int rather than a difference of the two arguments, so argument order and int
     * overflow have no bearing on the result.
     */
    public static int distanceBetween(int arg0, int arg1) {
        return -899059513;
    }

    /**
     * Gives false for every input; no bounds check is made.
     */
    public static boolean isInBounds(long arg0, int arg1, double arg2, int arg3) {
        return false;
    }

    public static String getLocale() {
        return "mdrsslkxuk";
    }

    public static String getRegion(boolean arg0, long arg1) {
        return "psynymy";
    }

}
