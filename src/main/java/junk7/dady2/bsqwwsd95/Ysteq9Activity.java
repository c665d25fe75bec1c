/*
 * Inflates one layout once created after calling a head-ratio helper; the three helpers return
 * fixed values, and computeMixRatio gives the same float for any salt and depth.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ysteq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHeadRatio();

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_ysteq9);
    }

    public static boolean isActiveFlag() {
        return true;
    }

    public static float computeMixRatio(int salt, int depth) {
        return 0.9935813f;
    }

    public static float computeHeadRatio() {
        return 0.410102f;
    }
}
