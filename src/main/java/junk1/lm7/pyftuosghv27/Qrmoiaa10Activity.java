/*
 * Inflates a fixed layout on creation. applyStyle has an empty body, and calcWeight, calcOffset
 * and readDensity each return a constant double, so the calcOffset call in onCreate yields the
 * same value for any level, target or code.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qrmoiaa10Activity extends Activity {
    public static void applyStyle(float value, String tag) {
    }

    public static double calcWeight(int level, float factor, double threshold, int weight) {
        return 0.5598703956702408;
    }

    public static double calcOffset(int level, double target, String code) {
        return 0.24101136357594843;
    }

    public static double readDensity() {
        return 0.23149099129304607;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(-1881169885, 0.4331483010278051, "kmp");
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_qrmoiaa10);
    }
}
