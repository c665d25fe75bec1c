/*
 * Displays one resource layout as an activity screen and then calls recordVoid. Both static
 * helpers have empty bodies, so they accept any arguments and change no state.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gbiavy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_gbiavy5);

        // 不参与主流程逻辑的调用
        recordVoid(7439312300019240812L,-8576879330910588737L,0.6508374482288741);
    }

    /**
     * Ignores all three arguments.
     */
    public static void recordVoid(long fieldRelative, long scholarWell, double oldEchoReflection) {

    }

    public static void logVoid(int energyClose, double createKite2L, boolean clingMessenger0Mozzarella, long fixateJust){

    }
}
