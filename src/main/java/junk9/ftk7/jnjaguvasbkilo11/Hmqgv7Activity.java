/*
 * An Android screen that calls measureGain, which returns one fixed double for any flag, delay,
 * offset or status, and then inflates its layout.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hmqgv7Activity extends Activity {
    public static double measureGain(boolean value, double delay, float offset, long status) {
        return 0.9551386850692228;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(true, 0.08920946004137176, 0.06792945f, 2786026638438682915L);
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_hmqgv7);
    }
}
