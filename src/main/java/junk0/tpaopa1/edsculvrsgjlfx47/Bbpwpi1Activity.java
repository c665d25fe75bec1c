/*
 * Shows its own layout and, once the layout is set, calls checkState with fixed arguments. Every
 * static helper here returns a constant and reads none of its arguments, so no call depends on
 * another or on shared state.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bbpwpi1Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_bbpwpi1);
        checkState(0.5170207733128437, 8465590836617442729L, true, "clxsikkmk");
    }

    /**
     * Gives false for every input, so the values passed from onCreate do not change the result.
     */
    public static boolean checkState(double arg0, long arg1, boolean arg2, String arg3) {
        return false;
    }

    public static boolean validateInput(int arg0, float arg1, String arg2) {
        return true;
    }

    public static String getLabel() {
        return "gipkmtjgvd";
    }

    public static double measureScore(boolean arg0, String arg1, long arg2, boolean arg3) {
        return 0.8663849961890069;
    }

    public static int computeHash(long arg0, long arg1) {
        return -764137283;
    }

}
