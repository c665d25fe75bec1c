/*
 * Calls showMenuMessage once, then sets the activity's layout. logMenuEvent and showMenuMessage
 * have empty bodies and change no state, while readMenuTimeout and isMenuVisible return constants.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gebykie7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMenuMessage("tdnbgxyadm", -198692167);
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_gebykie7);
    }

    public static void logMenuEvent(double val) {
    }

    public static void showMenuMessage(String message, int retry) {
    }

    public static long readMenuTimeout() {
        return -6000932556592382805L;
    }

    public static boolean isMenuVisible(int idx) {
        return false;
    }
}
