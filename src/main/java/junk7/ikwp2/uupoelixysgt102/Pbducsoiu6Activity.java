/*
 * Displays one layout after calling the scale helper. Each static helper returns a fixed value:
 * the scale level ignores both scale and index, the base rate and interval ticks never vary, and
 * the feature check reports false on every call.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pbducsoiu6Activity extends Activity {

    public static long computeIntervalTicks(double first, double second) {
        return -1936292841414630566L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleLevel(0.78083163F, 1494726349);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_pbducsoiu6);
    }

    public static double computeBaseRate() {
        return 0.9938026443769368;
    }
    public static float computeScaleLevel(float scale, int index) {
        return 0.9875241F;
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

}
