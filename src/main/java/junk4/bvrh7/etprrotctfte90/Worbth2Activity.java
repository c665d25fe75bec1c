/*
 * Inflates one fixed layout on creation, then calls a lock check whose answer is ignored. The
 * static helpers return constants or do nothing, and none of them touches fields or arguments.
 */
package junk4.bvrh7.etprrotctfte90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Worbth2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bvrh7_etprrotctfte90_activity_worbth2);
        // The call runs after the layout is set, but isLocked only returns false, so its position
        // relative to setContentView does not matter.
        isLocked();
    }


    public static double computeWeight(String constellationTire, String badgeHouse) {
        return 0.8730114850728895;
    }

    /**
     * The body is empty; any arguments, null included, pass through without any effect.
     */
    public static void applyOffset(String agentLeave, float growWater, float ignoreFece, long axisValue) {
    }
    public static boolean isLocked() {
        return false;
    }

    /**
     * Always returns the same string, no matter which of the four arguments are given.
     */
    public static String getCode(boolean siesta, float growWater, float ignoreFece, double beyondOvercome) {
        return "speyp";
    }

    public static String getSummary() {
        return "wijfdub";
    }

}
