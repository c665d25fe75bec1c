/*
 * Shows its layout after a call to defaultRatio whose constant result is dropped.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qbfyjfo12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_qbfyjfo12);
    }

    public static double defaultRatio() {
        return 0.756885320840103;
    }

    /**
     * Returns a fixed long; the scale argument is not read.
     */
    public static long stampTime(float scale) {
        return -3078937486187082009L;
    }
}
