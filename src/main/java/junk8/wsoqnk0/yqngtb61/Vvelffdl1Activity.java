/*
 * Activity with three constant-returning helpers; onCreate calls deriveRatio with fixed arguments
 * and then sets its layout.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vvelffdl1Activity extends Activity {

    /**
     * Returns the same int for any inputs, including NaN doubles.
     */
    public static int quantizeLevel(double length, double angle, boolean buffer, final double mode) {
        return -1311881349;
    }

    public static double deriveRatio(int right, long mode, int key, final double base) {
        return 0.8073332162987431;
    }

    /**
     * Returns false for every label and token pair; the strings are not compared.
     */
    public static boolean matchPair(int label, String token, String token0) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRatio(682692880, 2470936678415522752L, -1109350842, 0.048529047766805555);
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_vvelffdl1);
    }
}
