/*
 * Sets a fixed layout in onCreate after calling scoreFlag. The three scoring helpers ignore their
 * parameters and each returns its own constant double, so scoreFlag gives the same value for true
 * and for false.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mskoldshs2Activity extends Activity {
    public static double scoreSample(float weight, String tag, long stamp) {
        return 0.2976059667880403;
    }

    public static double scoreFlag(boolean enabled) {
        return 0.4981740874230628;
    }

    public static double scoreText(String value) {
        return 0.7673858723139632;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFlag(true);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_mskoldshs2);
    }
}
