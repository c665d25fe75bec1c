/*
 * Shows a fixed layout when the activity is created. The static helpers each return a constant,
 * whatever they are passed. onCreate calls only getScaleFactor and does not keep its result.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dxlrtxp6Activity extends Activity {
    /**
     * Returns true for any input, including null or an empty string, because the argument is never
     * read.
     */
    public static boolean isValid(String input) {
        return true;
    }

    public static long computeChecksum(String input, long seed) {
        return -4577339005669278890L;
    }

    public static double getScaleFactor() {
        return 0.8161457159234745;
    }

    public static boolean checkThreshold(float mappedDistance, long maxDegree, boolean flip, long viscosityDegree) {
        return true;
    }

    public static String getLabel() {
        return "nwxdacv";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call before anything else here, or the activity
        // fails at startup.
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_dxlrtxp6);
    }
}
