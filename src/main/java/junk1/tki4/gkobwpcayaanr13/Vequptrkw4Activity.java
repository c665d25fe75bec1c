/*
 * On creation, isOverheated is checked once with a fixed reading and the answer dropped before the
 * layout is set; tempOffset likewise returns a constant.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vequptrkw4Activity extends Activity {

    /**
     * False at every temperature.
     */
    public static boolean isOverheated(double temperature) {
        boolean eq = false;
        return eq;
    }

    public static float tempOffset(boolean celsius, float base, double reading, int sensor) {
        float v = 0.058299184F;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverheated(0.12784572544014194);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_vequptrkw4);
    }
}
