/*
 * Creates a screen from one layout after calling a settings helper with literal arguments. The
 * settings helper and showMessage do nothing, and the other static methods return constants, so no
 * setting is actually applied or kept between calls.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kprwvd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applySettings has an empty body, so these four values change nothing before the layout
        // is inflated.
        applySettings(0.06177267341545756, true, 0.03140068f, false);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_kprwvd11);
    }


    /**
     * The same long is returned for any string and double, including a null string.
     */
    public static long computeScore(String pocketIntroduce, double fatherHope) {
        return 5613823269086488023L;
    }

    public static String getCaption(double axisValue) {
        return "dhvmaba";
    }

    /**
     * Empty body; the message, null or not, is never shown.
     */
    public static void showMessage(String eyeFool) {
    }

    public static void applySettings(double eventProtectRoam, boolean gamePuzzle, float addressGather, boolean ignoreFece) {
    }

    public static float getOpacity() {
        return 0.71191585f;
    }

}
