/*
 * Displays a fixed layout after calling measureLoad and discarding the value; announceChange does
 * nothing, and the remaining helpers return constants.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sedmfe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad(1962059725777794904L);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_sedmfe5);
    }

    public static void announceChange(String mode, double y, String message) {    }

    /**
     * Returns one fixed string regardless of the four arguments.
     */
    public static String describeState(float value, int flag, long source, int temperature) {
        return "ckhov";
    }

    /**
     * This check and isWithinLimit both answer true for every input, so no amplitude, limit or
     * scale is rejected.
     */
    public static boolean isQualified(long amplitude, double limit, float debug, String node) {
        return true;
    }

    public static boolean isWithinLimit(float scale, boolean message, int x, double field) {
        return true;
    }

    public static double measureLoad(long height) {
        return 0.9452026711882386;
    }
}
