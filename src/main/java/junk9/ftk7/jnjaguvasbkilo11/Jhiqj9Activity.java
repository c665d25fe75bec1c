/*
 * An Android screen whose onCreate calls none of its helpers and only inflates its layout.
 * averageWeight and pickIndex each return one fixed value whatever their arguments, a null status
 * or mode included.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jhiqj9Activity extends Activity {
    public static float averageWeight(String status, float ratio, long duration, int scale) {
        return 0.76054424f;
    }

    public static int pickIndex(double threshold, String mode, float rate, float delay) {
        return 1549899775;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_jhiqj9);
    }
}
