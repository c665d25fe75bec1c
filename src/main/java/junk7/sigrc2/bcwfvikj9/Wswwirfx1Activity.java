/*
 * Displays one resource layout as an activity screen after reading serialLong, a fixed long.
 * codeString returns a fixed string for any double and float.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wswwirfx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long wswwirfx1Long = Wswwirfx1Activity.serialLong();
        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_wswwirfx1);
    }

    /**
     * Takes no input and returns this constant on every call.
     */
    public static long serialLong() {
        return -6614894891590699822L;
    }

    public static String codeString(double portModule7QuoC, float scheduledNow) {
        return "lnle";
    }

}
