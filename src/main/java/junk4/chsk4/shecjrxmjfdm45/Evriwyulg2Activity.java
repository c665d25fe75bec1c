/*
 * Creates a screen from one layout and then calls a reset helper. The float helper returns a
 * constant, and the three void helpers have empty bodies, so no state is ever set or cleared.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Evriwyulg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_evriwyulg2);
        // This runs after setContentView, but resetState has an empty body, so the layout and
        // Activity state stay as they were.
        resetState();
    }


    public static float computeFactor(double ignoreFece, int monthDance, double sophomoreRaw) {
        return 0.8091484f;
    }

    public static void resetState() {
    }

    public static void reportStatus(double eventProtectRoam, String fatherHope) {
    }

    /**
     * Empty body: the four arguments, including null strings, are accepted and have no effect.
     */
    public static void notifyUser(String beyondOvercome, double addressGather, int motherImplement, String staircaseUpside) {
    }

}
