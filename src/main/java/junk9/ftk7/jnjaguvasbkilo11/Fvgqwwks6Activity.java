/*
 * An Android screen that calls speedFactor and then inflates its layout. speedFactor and readLabel
 * return fixed values, and checkBounds returns true whatever its threshold, ratio or factor.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fvgqwwks6Activity extends Activity {
    public static double speedFactor() {
        return 0.2603283938248375;
    }

    public static boolean checkBounds(int threshold, double ratio, long factor) {
        return true;
    }

    public static String readLabel(boolean value, long low, int floor) {
        return "nrwyy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedFactor();
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_fvgqwwks6);
    }
}
