/*
 * Displays one resource layout as an activity screen after calling notifyVoid. Two helpers have
 * empty bodies, and weightDouble returns a fixed double whatever its arguments.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Umuud3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        Umuud3Activity.notifyVoid("hasvsoq");

        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_umuud3);
    }

    /**
     * Leaves the string untouched, so null is accepted and no state changes.
     */
    public static void notifyVoid(String profileDebauchedBowlW1Thanks) {

    }

    public static void dispatchVoid(String floatBetrayFlea7nBedGolden, long roseFaireNote, int annolyriq1Miso) {

    }

    public static double weightDouble(boolean nbaBroccoli, String transientSunMeatballYMlc1, float dumbNeck2) {
        return 0.5092129587465439;
    }

}
