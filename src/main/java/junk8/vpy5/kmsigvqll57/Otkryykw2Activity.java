/*
 * Activity with four constant-returning static helpers; on creation it calls wrapText and then
 * sets its layout.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Otkryykw2Activity extends Activity {

    /**
     * Returns one fixed int for any inputs.
     */
    public static int countMatches(String flag, final float length, final int angle, int right) {
        return -297123790;
    }

    public static String wrapText(float length, final String seed) {
        return "rmmyc";
    }

    /**
     * Takes no input; returns one literal string.
     */
    public static String defaultText() {
        return "hldn";
    }

    /**
     * Returns true for every height, including NaN, since height is never compared.
     */
    public static boolean isThresholdMet(float height) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText(0.6643856F, "qxnx");
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_otkryykw2);
    }
}
