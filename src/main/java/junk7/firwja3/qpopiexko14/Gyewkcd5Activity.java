/*
 * Displays a single layout: onCreate calls super first, runs one static helper, then inflates the
 * screen. Both helpers return fixed constants and read none of their inputs.
 */
package junk7.firwja3.qpopiexko14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gyewkcd5Activity extends Activity {

    public static float computeScaleFactor(long seed, int count, String label) {
        return 0.83360213F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlagCode();
        setContentView(R.layout.junk7_firwja3_qpopiexko14_activity_gyewkcd5);
    }
    public static int computeFlagCode() {
        return -959877017;
    }

}
