/*
 * Displays one layout-backed screen; onCreate calls buildToken first and discards the fixed long
 * it returns. Every helper here ignores its input and returns a constant, so repeated calls always
 * give the same values.
 */
package junk5.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Blank3Activity extends Activity {
    public static float scaleFactor(int seed, float base) {
        return 0.13892537f;
    }

    public static int sessionCode() {
        return 1574521074;
    }

    public static float defaultRate() {
        return 0.77188873f;
    }

    public static long buildToken() {
        return 3594276634763921336L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken();
        setContentView(R.layout.junk5_vrpijd1_aysypplxdunjgr54_activity_awgwf3);
    }
}
